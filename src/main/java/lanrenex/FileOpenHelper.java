/*
 * Opens a file view for the applet that JCSystem.getAID reports, cast to AppletAid. The root file
 * comes from an AID, from buffer bytes or from the applet's own root. Each path then follows the
 * same steps: refuse mode 2 unless the caller is the default applet, validate the mode in
 * resolveFile, call openFile between noopByte(48) and noopByte(0), and select the file. A missing
 * applet, root or opened file gives null; a bad mode or caller raises SystemException.
 */
package lanrenex;

import javacard.framework.AID;
import javacard.framework.JCSystem;
import javacard.framework.SystemException;

import uicc.access.FileView;

import evmevex.FileAccess;
import evmevex.RootFile;

import torsavia.ListNode;
import torsavia.ElementaryFile;

import renverix6.AppIdentifier;
import renverix6.ObjectFactory;

import renverix7.ProtocolHelper;

import alnerex.ByteArrayUtil;

public class FileOpenHelper {

	/**
	 * Accepts only 0, 1 and 2 and throws ILLEGAL_VALUE for anything else. The mapped value (0, 2
	 * or 3) goes only to noopByte, and the node returned is getRootNode() whatever the mode.
	 */
	public static ListNode resolveFile(byte mode, AppletAid appletAid)
			throws IllegalMonitorStateException, IllegalStateException {
		switch (mode) {
			case 0:		
				mode = 0;
				break;
			case 1:
				mode = 2;
				break;
			case 2:
				mode = 3;
				break;
			default:
				SystemException.throwIt(SystemException.ILLEGAL_VALUE);
				break;
		}
		
		ProtocolHelper.noopByte(mode);
		
		return appletAid.getRootNode();
	}
	
	public static synchronized FileView openFile(RootFile rootFile, byte mode, short offset)
			throws NullPointerException, ArrayIndexOutOfBoundsException, SystemException, IllegalStateException {
		
		AppletAid aid;
		ElementaryFile file;
		ListNode node;
		
		aid = (AppletAid) JCSystem.getAID();
		
		// A null AID or root returns null before the mode is checked.
		if ((aid == null) || (rootFile == null)) {
			return null;
		}
		
		// Mode 2 is reserved for the default applet; any other caller gets SystemException with
		// reason 3.
		if (mode == 2) {
			if (aid != ProtocolHelper.getDefaultApplet()) {
				SystemException.throwIt((short) 3);
			}
		}
		
		try {
			node = resolveFile(mode, aid);
			ProtocolHelper.noopByte((byte) 48);
			file = aid.openFile(rootFile, node, offset);
		} finally {
			ProtocolHelper.noopByte((byte) 0);
		}
		
		if (file == null) {
			return null;
		}
		
		file.select();
		return file;
	}
	
	/**
	 * Finds the root through the application's fileAccess; any exception in that lookup or its
	 * casts becomes null.
	 */
	public static synchronized FileView openRootFile(AID aid, byte mode, short offset) 
			throws NullPointerException, SystemException, RuntimeException {
		RootFile rootFile;

		try {
			rootFile = (RootFile) ((FileAccess) ProtocolHelper.getApplication(aid).fileAccess).getRootDf();
		} catch (Exception e) {
			return null;
		}
		
		return openFile(rootFile, mode, offset);
	}
	
	/**
	 * Like openFile, but it passes a null root so that AppletAid uses the applet's own root file.
	 */
	public static FileView openCurrentFile(byte mode, short offset) 
			throws SystemException, NullPointerException, ArrayStoreException, NumberFormatException {
		
		ElementaryFile file;
		ListNode node;
		AppletAid appletAid;
		
		appletAid = (AppletAid) JCSystem.getAID();
		
		if (appletAid == null) {
			return null;
		}
		
		if (mode == 2) {
			if (appletAid != ProtocolHelper.getDefaultApplet()) {
				SystemException.throwIt((short) 3);
			}
		}
		
		// With no root file this returns null without resolveFile running, so a bad mode goes
		// unreported here.
		if (appletAid.getRootFile(null) == null) {
			return null;
		}

		try {
			node = resolveFile(mode, appletAid);
			
			ProtocolHelper.noopByte((byte) 48);
			file = appletAid.openFile(null, node, offset);
		} finally {
			ProtocolHelper.noopByte((byte) 0);
		}
	
		if (file == null) {
			return null;
		}
		
		file.select();
		return file;
	}
	
	/**
	 * The buffer range must be 5 to 16 bytes long, or ILLEGAL_VALUE is thrown. The bytes are
	 * turned into an AppIdentifier whose root DF is then opened.
	 */
	public static synchronized FileView openFileByPath(byte[] buffer, short offset, byte length, byte mode,
			short fileOffset) throws NullPointerException, ArrayIndexOutOfBoundsException, SystemException, IllegalArgumentException {
		
		RootFile rootFile;
		FileAccess fileAccess;
		AppIdentifier appIdentifier;
		
		if ((length < (short) 0x0005) || (length > (short) 0x0010)) {
			SystemException.throwIt(SystemException.ILLEGAL_VALUE);
		}
		
		ByteArrayUtil.checkArrayBounds(buffer, offset, (short) length);
		if ((length > 0x10) || (length < 0x05)) {
			return null;
		}

		try {
			// Any exception while creating the identifier or casting its file access and root
			// becomes null.
			appIdentifier = (AppIdentifier) ObjectFactory.create((byte) -124, buffer,
					offset, (short) length);
			fileAccess = (FileAccess) appIdentifier.fileAccess;
			rootFile = (RootFile) fileAccess.getRootDf();
		} catch (Exception e) {
			return null;
		}
		return openFile(rootFile, mode, fileOffset);
	}
}
