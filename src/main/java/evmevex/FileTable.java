/*
 * Builds the whole file tree in one constructor, then points every channel context at the MF.
 * Files are created first and linked by appendChild afterwards. DataBuffer.setNext calls are
 * interleaved with the constructors, so moving a constructor changes which call it follows.
 * ApduContext.contexts must already hold a context in every slot, since the loop dereferences each
 * one.
 */
package evmevex;

import java.io.Serializable;

import jalsano.CardConstants;

import solmevex.CyclicRecordFile;
import solmevex.DataBuffer;
import solmevex.ElementaryFile;
import solmevex.FileProxy;

import torsavia.ListNode;
import torsavia.SIMViewHolder;

/**
 * The card's file tree: the MF with EF DIR and the DFs TELECOM and GSM, and the USIM ADF with its
 * local PIN, EF IMSI, a cyclic file and a key file. EF IMSI under DF GSM stands for the one of the
 * ADF. Every channel context starts in the MF.
 */
public class FileTable implements Serializable, CardConstants {

	public RootFile mf;
	public RootFile adf;

	public FileTable() {
		DataBuffer.setNext((short) 0, (byte) 0, (short) 0);
		mf = new RootFile(FID_MF, (byte) 0);
		adf = new RootFile((short) 0x7FFF, (byte) 0);
		Context telecom = new Context(FID_DF_TELECOM, (byte) 0);
		Context gsm = new Context(FID_DF_GSM, (byte) 0);
		RecordFile keys = new RecordFile((short) 0x6F01, (byte) 5, (byte) 0, (byte) 0);
		FileProxy imsiLink = new FileProxy(FID_EF_IMSI, (byte) 0);
		// two records of 6 bytes, each followed by one spare byte
		DataBuffer.setNext((short) 14, (byte) 0xFF, (short) 0);
		FileInfo dir = new FileInfo(FID_EF_DIR, (byte) 5, (byte) 0x42, (byte) 6, (short) 6);
		dir.setSfi((byte) 0x1E);
		DataBuffer.setNext((short) 9, (byte) 0xFF, (short) 0);
		ElementaryFile imsi = new ElementaryFile(FID_EF_IMSI, (byte) 0x07);
		// five records of 3 bytes
		DataBuffer.setNext((short) 20, (byte) 0, (short) 0);
		CyclicRecordFile cyclic = new CyclicRecordFile((short) 0x6F39, (short) 3, (byte) 3);

		mf.appendChild(dir);
		mf.appendChild(telecom);
		mf.appendChild(gsm);
		imsiLink.delegate = imsi;
		// The proxy sits under DF GSM but delegates to the IMSI file that the ADF holds, so both
		// paths reach one file.
		imsiLink.parentDir = gsm;
		gsm.appendChild(imsiLink);
		// The ADF is no child of the MF; its parent link leads to it.
		adf.parent = mf;
		adf.localPages = new Page[] { new Page((byte) -127) };
		adf.appendChild(imsi);
		adf.appendChild(cyclic);
		adf.appendChild(keys);

		// Every context, whatever its earlier state, restarts with its root, current directory and
		// file at the MF.
		for (short i = 0; i < ApduContext.contexts.length; i++) {
			ApduContext context = ApduContext.contexts[i];
			context.rootDir = mf;
			context.currentDir = mf;
			context.file = mf;
		}
		// Published last, once the tree is complete.
		SIMViewHolder.theSIMView = new torsavia.ElementaryFile(mf, new ListNode(), (short) 0);
	}
}
