package app.image;

import app.mainthread.CentralDirectory;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public abstract class ZipEndRecordParser {
    // Scans backwards for the end of central directory record, allowing a trailing comment of up to 65535 bytes
    public static CentralDirectory readEndRecord(RandomAccessFile file) throws IOException {
        // 22 bytes is the minimum end record size, so this is the last offset where a record can
        // start.
        long length = file.length() - 22;
        long minPosition = 0;
        if (length >= 0) {
            // The search floor is 65536 bytes before that start, clamped to 0 for small files.
            long candidate = length - 65536;
            if (candidate >= 0) {
                minPosition = candidate;
            }
            // Zip fields are little-endian and readInt is big-endian, hence the byte reversal
            // before comparing.
            int reverseBytes = Integer.reverseBytes(101010256);
            do {
                file.seek(length);
                if (file.readInt() == reverseBytes) {
                    file.skipBytes(2); // Skip disk number
                    file.skipBytes(2); // Skip disk where the central directory starts
                    file.skipBytes(2); // Skip central directory records on this disk
                    file.skipBytes(2); // Skip total central directory records
                    CentralDirectory endRecord = new CentralDirectory();
                    // Size and offset of the central directory
                    endRecord.size = Integer.reverseBytes(file.readInt()) & 4294967295L;
                    endRecord.offset = Integer.reverseBytes(file.readInt()) & 4294967295L;
                    return endRecord;
                }
                length--;
            } while (length >= minPosition);
            throw new ZipException("End Of Central Directory signature not found");
        }
        // Files shorter than 22 bytes are rejected before any seek.
        throw new ZipException("File too short to be a zip file: " + file.length());
    }
}
