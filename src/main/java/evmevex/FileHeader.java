/*
 * Builds an elementary file from header fields: the id, the life-cycle status through setLcsi, the
 * flag byte and the file type, always with SFI 0.
 */
package evmevex;

import java.io.Serializable;

import solmevex.ElementaryFile;

/**
 * An elementary file built from its header: file id, life-cycle status and flags.
 */
public class FileHeader extends ElementaryFile implements Serializable {

	public byte mfFlags;

	public FileHeader(short fileID, byte status, byte mfFlags, byte fileType) {
		super(fileID, (byte) 0);
		setLcsi(status);
		this.mfFlags = mfFlags;
		this.fileType = fileType;
	}
}
