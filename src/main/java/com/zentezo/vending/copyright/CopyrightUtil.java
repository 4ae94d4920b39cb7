package com.zentezo.vending.copyright;

import com.zentezo.vending.fingerprint.SignatureVerifier;
import com.zentezo.vending.fingerprint.VerifyException;
import com.zentezo.vending.util.Logger;

public class CopyrightUtil
{
	/**
	 * @param cert
	 *            copyright XML
	 * @param copyright
	 *            parsed copyright
	 * @param certificate
	 *            certificate for the TAAC signature
	 * @return true : copyright valid; false: copyright invalid
	 */
	public static boolean verifyCopyright(String cert, CopyrightInfo copyright, String certificate)
	{
		boolean copyrightValid = true;
		int verifyResult = 0;

		String appidStartTag = "<APPID>";
		String appidEndTag = "</APPID>";

		String hashStartTag = "<APPID>";
		String hashEndTag = "</contentSignature>";

		int appIdstart = cert.indexOf(appidStartTag);
		// If </APPID> is missing, indexOf gives -1 and this becomes 7, which fails the check
		// below; a missing </contentSignature> likewise makes hashEnd 18.
		int appIdend = cert.indexOf(appidEndTag) + appidEndTag.length();

		int hashStart = cert.indexOf(hashStartTag);
		int hashEnd = cert.indexOf(hashEndTag) + hashEndTag.length();

		Logger.log(0, "CopyrightUtil", "localCopyright-->" + cert);

		// Any tag problem yields false without calling the verifier.
		if (appIdstart < 0 || appIdend < 21 || hashEnd < hashStart)
		{
			copyrightValid = false;
		}
		else
		{
			String cidcSignatureContent = cert.substring(appIdstart, appIdend);

			Logger.log(0, "CopyrightUtil", "CIDC content is: " + cidcSignatureContent);
			/**
			 * CIDC SIGN AND VERIFY
			 */
			try
			{
				// A verifier result of 0 means success; every exception is turned into 1, so it
				// fails the same way as a bad signature.
				verifyResult = SignatureVerifier.verify(copyright.getCopyright().getCertificate().trim().getBytes(),
						cidcSignatureContent.trim().getBytes(), copyright.getCopyright().getSignature().trim().getBytes());
			}
			catch (VerifyException e)
			{
				Logger.log(0, "CopyrightUtil", e.getMessage());
				verifyResult = 1;
			}
			catch (Exception e)
			{
				Logger.log(1, "CopyrightUtil", "base 64 decrypt license file failure");
				verifyResult = 1;
			}
			Logger.log(0, "CopyrightUtil", "CIDC verifyWithCert result is: " + verifyResult);
			if (verifyResult != 0)
			{
				copyrightValid = false;
			}
			else
			{
				// Starts at the first <APPID>, like the first slice, so this content includes that
				// tag and extends to the end of the signature element.
				String taacSignatureContent = cert.substring(hashStart, hashEnd);
				Logger.log(0, "CopyrightUtil", "TAAC content is: " + taacSignatureContent);
				try
				{
					verifyResult = SignatureVerifier.verify(certificate.getBytes(), taacSignatureContent.trim().getBytes(),
							copyright.getSignature().getValue().trim().getBytes());
				}
				catch (VerifyException e)
				{
					Logger.log(2, "CopyrightUtil", e.getMessage());
					verifyResult = 1;
				}
				catch (Exception e)
				{
					Logger.log(1, "CopyrightUtil", "base 64 decrypt license file failure");
					verifyResult = 1;
				}
				Logger.log(0, "CopyrightUtil", "TAAC verifyWithCert result is: " + verifyResult);
				if (verifyResult != 0)
				{
					copyrightValid = false;
				}
				else
				{
					copyrightValid = true;
				}
			}
		}
		return copyrightValid;
	}
}
