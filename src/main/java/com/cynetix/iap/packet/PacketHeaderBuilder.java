package com.cynetix.iap.packet;

public final class PacketHeaderBuilder {
   /**
    * Builds a 12-byte header: the 2-byte name, then the value as decimal ASCII from index 2. E.g.
    * ("AB", 345) gives A B 3 4 5 and seven zero bytes. The name needs at least 2 bytes and the
    * value at most 10 characters.
    */
   public static byte[] buildHeader(String name, int value) {
	  //패킷 header를 만들 buffer (12개) 선언
      byte[] header = new byte[12];

      //0으로 초기화
      for(int index = 0; index < 12; ++index) {
         header[index] = 0;
      }

      //앞에 두자리는 패킷명
      System.arraycopy(name.getBytes(), 0, header, 0, 2);
      //세번째 바이트부터 숫자를 문자열로 채운다.
      byte[] valueBytes = String.valueOf(value).getBytes();
      System.arraycopy(valueBytes, 0, header, 2, valueBytes.length);
      return header;
   }
}
