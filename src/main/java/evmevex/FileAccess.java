/*
 * Declares an activity check, root directory access, and buffer-based writing and erasing of data.
 */
package evmevex;

public interface FileAccess {
	public boolean isActive();
	public Context getRootDf();
	public void writeData( byte src[], short  offset );
	public void eraseData( byte src[], short offset  );
}
