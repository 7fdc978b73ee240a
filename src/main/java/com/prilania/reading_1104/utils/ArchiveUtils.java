package com.prilania.reading_1104.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.github.junrar.Junrar;
import com.github.junrar.exception.RarException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.compressors.CompressorException;
import org.apache.commons.compress.compressors.CompressorStreamFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ArchiveUtils {

    /**
     * Unpacks an archive into destDirPath by what its bytes show: rar (up to version 4), 7z, ar,
     * arj, cpio and tar, also inside gzip, bzip2 or xz; a file that is only compressed is written
     * out under its name without the extension; anything else is read as a zip. Returns the files
     * and folders written, and throws IOException for a format that nothing here reads, a damaged
     * archive, or an entry that would land outside destDirPath.
     */
    public static List<File> unArchive(String filePath, String destDirPath) throws IOException {
        File archive = new File(filePath);
        File destDir = new File(destDirPath);
        byte[] head = new byte[32];
        int length;
        try (InputStream in = new FileInputStream(archive)) {
            length = Math.max(in.read(head), 0);
        }
        if (new String(head, 0, Math.min(length, 4), StandardCharsets.ISO_8859_1).equals("Rar!")) {
            try {
                destDir.mkdirs();
                return Junrar.extract(archive, destDir);
            } catch (RarException e) {
                throw new IOException(e);
            }
        }
        List<File> files = new ArrayList<>();
        if (SevenZFile.matches(head, length)) {
            try (SevenZFile sevenZ = SevenZFile.builder().setFile(archive).get()) {
                for (SevenZArchiveEntry entry; (entry = sevenZ.getNextEntry()) != null; ) {
                    files.add(write(destDir, entry.getName(), entry.isDirectory(), sevenZ.getInputStream(entry)));
                }
            }
            return files;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(archive))) {
            InputStream data = in;
            try {
                data = new BufferedInputStream(new CompressorStreamFactory().createCompressorInputStream(in));
            } catch (CompressorException e) {
                // Not compressed: the archive is read as it is.
            }
            ArchiveInputStream<?> entries = null;
            try {
                String format = ArchiveStreamFactory.detect(data);
                if (!format.equals(ArchiveStreamFactory.ZIP) && !format.equals(ArchiveStreamFactory.JAR)) {
                    entries = new ArchiveStreamFactory().createArchiveInputStream(format, data);
                }
            } catch (ArchiveException e) {
                // No archive format that is streamed here.
            }
            if (entries != null) {
                for (ArchiveEntry entry; (entry = entries.getNextEntry()) != null; ) {
                    files.add(write(destDir, entry.getName(), entry.isDirectory(), entries));
                }
                return files;
            }
            if (data != in) {
                files.add(write(destDir, FileUtils.getFileNameNoExtension(archive), false, data));
                return files;
            }
        }
        return ZipUtils.unzipFile(archive, destDir);
    }

    private static File write(File destDir, String name, boolean directory, InputStream in) throws IOException {
        File file = new File(destDir, name);
        if (!file.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Entry outside the folder: " + name);
        }
        if (directory) {
            file.mkdirs();
            return file;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
