package lanrenex;

public class StatusFlags {
	public static boolean enabled;
	
	// status flags
	public byte flags;

	public boolean changed;

	public boolean pending;

	/**
	 * Adds flag to current flags bits.
	 * 
	 * @param flag bits to be set
	 */
	public void addFlags(byte flag)
	{
	    flags |= flag;
	}
	
	/**
	 * Resets all flag bits to zero.
	 */
	public void clearFlags()
	{
	    flags = 0;
	}
	
	/**
	 * Returns internal object flags to the caller. 
	 * 
	 * @return internal object flags 
	 */
	public byte getFlags()
	{
	    return flags;
	}

	/**
	 * Writes new values to internal object flags.
	 * 
	 * @param newFlags flags to be set
	 */
	public void setFlags(byte newFlags)
	{
	    flags = newFlags;
	}

}
