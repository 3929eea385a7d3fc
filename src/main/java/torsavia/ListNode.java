/*
 * A per-context pair of flag words with an enabled bit, and checks that throw reason code 3 when
 * they fail. Byte indices 0..15 select bits of lowFlags and indices -128..-113 select bits of
 * highFlags. Each synchronized mutator resets StatusVerifierCache.instance3 after changing a word.
 */
package torsavia;

import evmevex.ApduContext;
import evmevex.Event;
import evmevex.Handle;
import evmevex.Page;
import evmevex.StatusVerifierCache;

import solmevex.CardReasonException;

public class ListNode extends ApduContext {
	/**
	 * This is bit 1 of highFlags, the same bit that flag index -127 reaches (0x81 & 15 = 1).
	 */
	public static final short ENABLED_MASK = (short) 2;
	public ListNode next;
	public short lowFlags;
	public short highFlags;
	public boolean closed = false;

	public synchronized void clearFlag(byte index) {
		if (index >= (byte) 0 && index <= (byte) 15) {
			lowFlags &= (short) (~(1 << index));
		} else if (index >= Byte.MIN_VALUE && index <= (byte) -113) {
			highFlags &= (short) (~(1 << ((byte) (index & 15))));
		}
		StatusVerifierCache.instance3.reset();
	}

	public boolean isFlagSet(byte index) {
		if (index >= (byte) 0 && index <= (byte) 15) {
			return (lowFlags & (short) (1 << index)) != 0;
		} else if (index < Byte.MIN_VALUE || index > (byte) -113) {
			return false;
		} else {
			return (highFlags & (short) (1 << ((byte) (index & 15)))) != 0;
		}
	}

	public boolean isEnabled(Handle handle) {
		return (highFlags & ENABLED_MASK) != 0;
	}

	public synchronized void disable(Handle handle) {
		highFlags = (short) (highFlags & (~ENABLED_MASK));
		StatusVerifierCache.instance3.reset();
	}

	public synchronized void enable(Handle handle) {
		highFlags = (short) (highFlags | ENABLED_MASK);
		StatusVerifierCache.instance3.reset();
	}

	public void requireFlag() {
		// Requires flag 0, bit 0 of lowFlags.
		if (!isFlagSet((byte) 0)) {
			CardReasonException.throwIt((short) 3);
		}
	}

	public synchronized void setFlag(byte flag) {
		if (flag >= (byte) 0 && flag <= (byte) 15) {
			lowFlags |= (short) (1 << flag);
		} else if (flag < Byte.MIN_VALUE || flag > (byte) -113) {
			// nothing to do
		} else {
			highFlags |= (short) (1 << ((byte) (flag & 15)));
		}
		StatusVerifierCache.instance3.reset();
	}

	public boolean hasPending() {
		// Only non-null fields are tested, so null file and owner count as not pending.
		if (file != null && file.isUnset()) {
			return true;
		}
		if (owner != null && owner.isUnset()) {
			return true;
		}
		return false;
	}

	public short getHighByte(short value) {
		// An arithmetic shift followed by the mask gives 0x1234 -> 0x12, and (short) 0x8000 ->
		// 0x80 with no sign extension.
		return (short) ((value >> 8) & 0xff);
	}

	public void onEventA(Event event) {
		// nothing to do
	}

	public void onEventB(Event event) {
		// nothing to do
	}

	public boolean canSuspend(Event event) {
		return false;
	}

	public synchronized void checkAccess(Page page) {
		if (!page.allows(this)) {
			CardReasonException.throwIt((short) 3);
		}
	}
}
