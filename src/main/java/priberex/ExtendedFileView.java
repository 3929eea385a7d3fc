/*
 * Extends FileView with edit operations driven by an EditHandler, block reads and writes, record
 * search, byte transforms and size queries. Every offset, length and result is a signed 16-bit
 * short.
 */
package priberex;

import uicc.access.FileView;
import uicc.toolkit.EditHandler;

public interface ExtendedFileView extends FileView {

	byte getMode();
	void editFile(byte option, byte mode, short offset, EditHandler handler);
	void editRecord(byte option, short record, EditHandler handler);
	void editBlock(short offset, short blockSize, EditHandler handler);
	short writeBlock(short a, short nbBlocks, short startBlock, short blockSize);
	short readBlock(short a, short nbBlocks, short startBlock, short blockSize);
	short findRecord(short a, short b, short length);
	short transformBytes(short option, short offset, short findLength,
			short replaceLength, short bufferSize);
	short trimToLength(short length);
	short getFileSize();
	short getOffset(short a) ;
	short getStatus();
}
