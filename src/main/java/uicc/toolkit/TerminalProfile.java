package uicc.toolkit;

import javacard.framework.Util;

import renverix27.SessionManager;

import alnerex.ByteArrayUtil;

/**
 * The <code>TerminalProfile</code> class provides methods which give access to
 * the terminal profile. The terminal profile is a fixed length byte array
 * containing the capabilities of the terminal. It can only be read while the
 * profile is available. Applets cannot change the content of the profile.
 * <p>Each bit of the profile represents a specific capability.
 * If this bit value is 1 the capability is supported by the current terminal.
 * A bit value of 0 indicates that the capability is not supported.
 * <p>The terminal profile is organized into 40 (0-39) bytes.
 * The bits inside a byte are numbered from 0 (least significant bit) to 7 (most significant bit).
 * A profile bit is addressed by an index: the byte number is the index divided by 8,
 * the bit number is the index modulo 8.
 * <p>
 * Example:<br>
 * <code>boolean isCommandSupported =
 * TerminalProfile.check(TerminalProfile.IDX_PROFILE_DOWNLOAD);</code>.
 * <p>
 * Example 2:<br>
 * To get a copy of the terminal profile use the copy method.
 * <code>byte[] toTerminalProfile = new byte[40];
 * short offset = TerminalProfile.copy((short) 0, toTerminalProfile, (short) 0, (short) toTerminalProfile.length);</code>.
 */
public final class TerminalProfile {

    /**
     * Each constant is a profile bit index, where the byte is index / 8 and the bit is index % 8.
     * For example, IDX_DISPLAY_RESIZE = 118 is byte 14, bit 6. All values shown fall below 320, so
     * they lie inside the 40-byte profile.
     */
    public static final short IDX_PROFILE_DOWNLOAD = 0;
    public static final short IDX_SMS_PP_DOWNLOAD = 1;
    public static final short IDX_CELL_BROADCAST_DOWNLOAD = 2;
    public static final short IDX_MENU_SELECTION = 3;
    public static final short IDX_CALL_CONTROLL_BY_NAA = 7;
    public static final short IDX_COMMAND_RESULT = 8;
    public static final short IDX_TIMER_EXPIRATION = 5;
    public static final short IDX_UCS2_ENTRY = 13;
    public static final short IDX_UCS2_DISPLAY = 14;
    public static final short IDX_DISPLAY_TEXT = 15;
    public static final short IDX_PROACTIVE_UICC_DISPLAY_TEXT = 16;
    public static final short IDX_PROACTIVE_UICC_GET_INKEY = 17;
    public static final short IDX_PROACTIVE_UICC_GET_INPUT = 18;
    public static final short IDX_PROACTIVE_UICC_MORE_TIME = 19;
    public static final short IDX_PROACTIVE_UICC_PLAY_TONE = 20;
    public static final short IDX_PROACTIVE_UICC_POLL_INTERVAL = 21;
    public static final short IDX_PROACTIVE_UICC_POLLING_OFF = 22;
    public static final short IDX_PROACTIVE_UICC_REFRESH = 23;
    public static final short IDX_PROACTIVE_UICC_SELECT_ITEM = 24;
    public static final short IDX_PROACTIVE_UICC_SEND_SS = 26;
    public static final short IDX_PROACTIVE_UICC_SET_UP_CALL = 28;
    public static final short IDX_PROACTIVE_UICC_SET_UP_MENU = 29;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_MCC_MNC_LAC_CELLID_IMEI = 30;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_NMR = 31;
    public static final short IDX_PROACTIVE_UICC_SET_UP_EVENT_LIST = 32;
    public static final short IDX_EVENT_MT_CALL = 33;
    public static final short IDX_EVENT_CALL_CONNECTED = 34;
    public static final short IDX_EVENT_CALL_DISCONNECTED = 35;
    public static final short IDX_EVENT_LOCATION_STATTUS = 36;
    public static final short IDX_EVENT_USER_ACTIVITY = 37;
    public static final short IDX_EVENT_IDLE_SCREEN_AVAILABLE = 38;
    public static final short IDX_PROACTIVE_UICC_TIMER_MANAGEMENT_START_STOP = 56;
    public static final short IDX_PROACTIVE_UICC_TIMER_MANAGEMENT_CUR_VALUE = 57;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_DATE_TIME = 58;
    public static final short IDX_PROACTIVE_UICC_LANGUAGE_NOTIFICATION = 68;
    public static final short IDX_DISPLAY_RESIZE = 118;
    public static final short IDX_PROACTIVE_UICC_PERFORM_CARD_APDU = 50;
    public static final short IDX_TEXT_WRAPPING = 119;
    public static final short IDX_PROACTIVE_UICC_GET_INKEY_HELP_SUPPORTED = 135;
    public static final short IDX_PROACTIVE_UICC_DECLARE_SERVICE = 94;
    public static final short IDX_PROACTIVE_UICC_OPEN_CHANNEL = 87;
    public static final short IDX_PROACTIVE_UICC_SERVICE_SEARCH = 92;
    public static final short IDX_EVENT_LOCAL_CONNECTION = 46;
    public static final short IDX_EVENT_CHANNEL_STATUS = 43;
    public static final short IDX_XHTML_BROWSER_SUPPORTED = 159;
    public static final short IDX_PROACTIVE_UICC_RECEIVE_DATA = 89;
    public static final short IDX_BLUETOOTH = 97;
    public static final short IDX_PROVIDE_LOCAL_INFORMATION_ESN = 138;
    public static final short IDX_TEXT_ATTRIBUTE = 121;
    public static final short IDX_PROACTIVE_UICC_GET_READER_STATUS_IDENTIFIER = 52;
    public static final short IDX_PROACTIVE_UICC_GET_READER_STATUS_STATUS = 51;
    public static final short IDX_PROACTIVE_UICC_DISPLAY_TEXT_VARIABLE_TIMEOUT = 134;
    public static final short IDX_UDP = 127;
    public static final short IDX_EVENT_BROWSING_STATUS = 170;
    public static final short IDX_GPRS = 96;
    public static final short IDX_EVENT_ACCESS_TECHNOLOGY_CHANGE = 44;
    public static final short IDX_PROACTIVE_UICC_RUN_AT_COMMAND = 60;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_ACCESS_TECHNOLOGY = 70;
    public static final short IDX_PROACTIVE_UICC_CLOSE_CHANNEL = 88;
    public static final short IDX_SOFT_KEYS_SELECT_ITEM = 71;
    public static final short IDX_PROVIDE_LOCAL_INFORMATION_IMEISV = 140;
    public static final short IDX_WML_BROWSER_SUPPORTED = 158;
    public static final short IDX_TCP = 126;
    public static final short IDX_SOFT_KEYS_SET_UP_MENU = 72;
    public static final short IDX_CSD = 95;
    public static final short IDX_HTML_BROWSER_SUPPORTED = 160;
    public static final short IDX_SETUP_CALL = 61;
    public static final short IDX_PROACTIVE_UICC_POWER_ON_CARD = 48;
    public static final short IDX_EVENT_DISPLAY_PARAMETER_CHANGED = 45;
    public static final short IDX_PROACTIVE_UICC_GET_SERVICE_INFORMATION = 93;
    public static final short IDX_PROACTIVE_UICC_POWER_OFF_CARD = 49;
    public static final short IDX_SEND_DTMF = 64;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_LANGUAGE = 66;
    public static final short IDX_CHTML_BROWSER_SUPPORTED = 161;
    public static final short IDX_SCREEN_SIZING = 109;
    public static final short IDX_PROVIDE_LOCAL_INFORMATION_BATTERY_STATE = 167;
    public static final short IDX_RS232 = 99;
    public static final short IDX_TEXT_SCROLLING = 120;
    public static final short IDX_IRDA = 98;
    public static final short IDX_PROVIDE_LOCAL_INFORMATION_SEARCH_MODE_CHANGE = 141;
    public static final short IDX_PROACTIVE_UICC_PROVIDE_LOCAL_INFORMATION_TIMING = 67;
    public static final short IDX_EVENT_DATA_AVAILABLE = 42;
    public static final short IDX_PROACTIVE_UICC_SEND_DATA = 90;
    public static final short IDX_PROACTIVE_UICC_GET_INKEY_VARIABLE_TIMEOUT = 137;
    public static final short IDX_PROACTIVE_UICC_GET_CHANNEL_STATUS = 91;
    public static final short IDX_EVENT_CARD_READER_STATUS = 39;
    public static final short IDX_EVENT_LANGUAGAE_SELECTION = 40;
    public static final short IDX_EVENT_NRETWORK_SEARCH_MODE_CHANGE = 47;
    public static final short IDX_PROACTIVE_UICC_LAUNCH_BROWSER = 69;
    public static final short IDX_USB = 136;
    public static final short IDX_EVENT_BROWSER_TERMINATION = 41;
    public static final short IDX_VARIABLE_SIZE_FONTS = 117;

    /**
     * This method simply calls method check(short) by casting parameter index to
     * {@code short}.
     *
     * @param index index identifying profile bit whose value is to be returned
     * @return value of profile bit identified by index
     * @throws ToolkitException with reason code 14 if index is negative.
     */
    public static boolean check(byte index) throws ToolkitException {
        // A negative byte is rejected here before the cast, so it reports reason 14 even if the
        // profile is unavailable. check(short) would test availability first.
        if (index < 0) {
            ToolkitException.throwIt((short) 14);
        }
        return check((short) index);
    }

    /**
     * Copies the terminal profile to destination byte array <code>dst</code>
     * starting from index <code>dstoff</code>. The destination range of
     * <code>len</code> bytes is first cleared, then filled with the profile
     * bytes starting at <code>startIndex</code>. Bytes beyond the end of the 40-byte
     * terminal profile stay 0.
     *
     * @param startIndex starting index of data to be copied
     * @param dst Destination byte array where data is copied to.
     * @param dstoff starting index in dst where first data byte is to be
     *       copied
     * @param len the number of data bytes to copy. The length of dst[] should be
     *       at least (dstoff + len).
     * @return short dstoff + len
     * @throws ToolkitException with reason code 14 if startIndex is negative.
     */
    public static short copy(short startIndex, byte[] dst, short dstoff, short len) throws ArrayIndexOutOfBoundsException, NullPointerException, ToolkitException, IllegalStateException {
        // Availability is checked before the arguments, so an unavailable profile reports reason 9
        // even when startIndex is negative.
        checkProfileAvailability();
        if (startIndex < 0) {
            ToolkitException.throwIt((short) 14);
        }

        // The destination is cleared first so that any bytes past the end of the profile read as
        // 0. The return value is dstoff + len whatever number of bytes were actually copied.
        Util.arrayFillNonAtomic(dst, dstoff, len, (byte) 0);
        try {
            // A start beyond byte 39 copies nothing, so the caller gets len zero bytes.
            if (startIndex > 39) {
                return (short) (dstoff + len);
            } else if ((short) (startIndex + len) > 39) {
                Util.arrayCopyNonAtomic(SessionManager.terminalProfile, startIndex, dst, dstoff, (short) (40 - startIndex));
            } else {
                Util.arrayCopyNonAtomic(SessionManager.terminalProfile, startIndex, dst, dstoff, len);
            }
        } catch (IllegalStateException ex) {
            throw ex;
        }

        return (short) (dstoff + len);
    }

    /**
     * Retrieves a group of profile bits (maximal 16 bits),
     * with the first identified by <code>startIndex</code>
     * and the last identified by <code>endIndex</code>.
     * <p>
     * The method returns a value whose least significant bit is the bit identified as
     * the first bit of interest (the bit identified by <code>startIndex</code>).
     * The second bit of the return value
     * is the bit after, and so on.
     *
     * @param endIndex index identifying last profile bit of interest
     * @param startIndex index identifying first profile bit of interest
     * @return bit group value as a {@code short} value (16 bit)
     * @throws ToolkitException with reason code 14
     *      if endIndex or startIndex is negative, endIndex is smaller than startIndex, or the group is longer than 16 bits.
     */
    public static short getValue(short endIndex, short startIndex) throws ToolkitException, NullPointerException, NegativeArraySizeException {
        short value = 0x0000;
        short i = 0;
        checkProfileAvailability();
        try {
            // A group may span at most 16 bits, so endIndex - startIndex must be 0 to 15. For example, startIndex = 3 and endIndex
            // = 5 reads bits 3, 4 and 5 into result bits 0 to 2.
            if (endIndex >= (short) (startIndex + 16) || endIndex < startIndex || endIndex < 0 || startIndex < 0) {
                ToolkitException.throwIt((short) 14);
            }
            for (i = startIndex; i <= endIndex; i++) {
                // Indices past the 40-byte profile read as false, so they add 0 to the group.
                if (check(i) == true) {
                    // Bit i lands at position i - startIndex. With a full 16-bit group, a set bit endIndex becomes
                    // 0x8000, which makes the returned short negative.
                    value |= (short) (1 << i - startIndex);
                }
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (NegativeArraySizeException ex) {
            throw ex;
        }

        return value;
    }

    /**
     * Compares data in the passed byte array with the terminal profile.
     * The method returns true if every bit set in the byte array is also set
     * in the stored terminal profile.
     *
     * @param data containing a terminal profile to compare with the stored
     * terminal profile.
     * @param offset start offset within the data array.
     * @param length number of terminal profile bytes to compare starting with
     * the offset index of the array.
     * @return true if all bits set in the byte array are set in the stored
     * terminal profile, false otherwise.
     */
    public static boolean check(byte[] data, short offset, short length) throws NullPointerException, ArrayIndexOutOfBoundsException, ToolkitException, NumberFormatException {
        byte profileByte = 0;
        // Bounds are checked before availability, so a bad offset or length is reported even when
        // the profile is unavailable.
        ByteArrayUtil.checkArrayBounds(data, offset, length);
        checkProfileAvailability();
        // An empty comparison is true, but only once the bounds and availability checks have
        // passed.
        if (length == 0x0000) {
            return true;
        }
        // bytes beyond the 40-byte profile count as 0
        try {
            // Data byte offset + i is compared with profile byte i. The offset only moves within
            // data, and the profile is always read from byte 0.
            for (short i = 0; i < length; i++) {
                if (i < 40) {
                    profileByte = SessionManager.terminalProfile[i];
                } else {
                    profileByte = (byte) (0);
                }
                // This fails when a bit is set in data but clear in the profile. For example, a
                // profile byte 0x05 and a data byte 0x07 give ~0x05 & 0x07 = 0x02, so the result
                // is false. Bits clear in data are never compared.
                if ((~profileByte & data[offset++]) != 0) {
                    return false;
                }
            }
        } catch (NumberFormatException ex) {
            throw ex;
        }

        return true;
    }

    /**
     * Internal helper method to verify the availability of the terminal profile.
     *
     * @throws ToolkitException with reason code 9 if the profile is not available.
     */
    static synchronized void checkProfileAvailability() {
        // Every public read in this class passes through here, so reason 9 is raised whenever
        // SessionManager.state does not report the profile as available.
        if (!SessionManager.state.isAvailable()) {
            ToolkitException.throwIt((short) 9);
        }
    }

    /**
     * This method doesn't take a byte array as parameter, only a profile bit
     * index, identifying the interested profile bit.
     * The return value indicates whether the bit is set (true) indicating
     * the corresponding functionality is supported by the terminal.<br>
     * Otherwise the bit value is not set (false) indicating that the
     * corresponding functionality is not supported by the terminal.
     * Indices beyond the 40-byte profile return false.
     *
     * @param index index identifying profile bit whose value is to be returned
     * @return value of profile bit identified by index
     * @throws ToolkitException with reason code 14 if index is negative.
     */
    public static boolean check(short index) throws ToolkitException, IllegalMonitorStateException, IllegalStateException {
        short byteNumber;
        checkProfileAvailability();
        if (index < 0) {
            ToolkitException.throwIt((short) 14);
        }
        try {
            // The byte number is the index divided by 8 and the bit number is the index modulo 8.
            // For example, index = 17 reads byte 2, mask 0x02.
            byteNumber = (short) (index >> 3);
            // Only the first 40 bytes of SessionManager.terminalProfile are read as profile bytes,
            // and any higher byte number answers false.
            if (byteNumber >= 40) {
                return false;
            }

            if ((SessionManager.terminalProfile[byteNumber] & (short) (1 << (index & 7))) != 0) {
                return true;
            }
        } catch (IllegalMonitorStateException ex) {
            throw ex;
        } catch (IllegalStateException ex) {
            throw ex;
        }
        return false;
    }

    /**
     * All members are static, so no instance is ever created.
     */
    private TerminalProfile() {
    }

}
