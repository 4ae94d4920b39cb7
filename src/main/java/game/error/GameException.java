/*
 * Checked exception with an optional message, so callers must catch or declare it.
 */
package game.error;

public final class GameException extends Exception
{
	public GameException()
	{
		super();
	}
	
	public GameException(String desc)
	{
		super(desc);
	}
	
}
