/*
 * Holds a type code and a lower/upper pair, each written through plain setters with no checks.
 * STATE_IDLE is 0 and STATE_ACTIVE is 1.
 */
package torsavia;

public class StatusRegister {
	public static final short STATE_IDLE = (short) 0;
	public static final short STATE_ACTIVE = (short) 1;
	public short typeCode;
	public short lower;
	public short upper;

	public void setTypeCode(short typeCode) {
		this.typeCode = typeCode;
	}

	public void setBounds(short lower, short upper) {
		// Both bounds are stored as given and are not compared, so lower may exceed upper.
		this.lower = lower;
		this.upper = upper;
	}
}
