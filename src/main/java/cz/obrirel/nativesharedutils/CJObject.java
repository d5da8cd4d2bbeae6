/*
 * Returns each argument unchanged, and echoVoid does nothing. Callers can use this to check that
 * values of each primitive type and String survive a round trip.
 */
package cz.obrirel.nativesharedutils;

public class CJObject {

	private static final String LOGTAG = "CJObject";

	public void echoVoid(String text) {
	}

	public int echoInt(int i) {
		return i;
	}

	public long echoLong(long l) {
		return l;
	}

	public float echoFloat(float f) {
		return f;
	}

	public double echoDouble(double d) {
		return d;
	}

	public boolean echoBoolean(boolean value) {
		return value;
	}

	public byte echoByte(byte b) {
		return b;
	}

	public char echoChar(char c) {
		return c;
	}

	public String echoString(String text) {
		return text;
	}

}
