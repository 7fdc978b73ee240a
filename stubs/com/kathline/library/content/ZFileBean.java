// Stand-in for the file library's class ZFileBean, which can't be had: one file found on storage,
// with the members its callers use.
package com.kathline.library.content;

public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final String date;
    private final String size;

    public ZFileBean(String fileName, String filePath, String date, String size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.date = date;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Last-modified time, formatted for display. */
    public String getDate() {
        return date;
    }

    /** File size, formatted for display (e.g. "1.50KB"). */
    public String getSize() {
        return size;
    }
}
