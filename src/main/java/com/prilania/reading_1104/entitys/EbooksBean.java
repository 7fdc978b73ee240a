/*
 * Room entity for one stored ebook: its file path, size, timestamps, cover, name and reading
 * progress. Some fields are public, and others are private and reached through the getter/setter
 * pairs, which Room can use for persistence. The adapters read the name, progress, file size and
 * last-modified time for display.
 */
package com.prilania.reading_1104.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EbooksBean {

    /**
     * Boxed so a new row can leave it null and let Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String coverUri;
    private String FilePath;
    private long FileSize;
    public String name;
    public String biaochi;
    private long AddTime;
    public String originFilePath;
    /**
     * Shown by BookAdapter as a percentage rounded to a whole number, e.g. 37.6 becomes "已读38%".
     */
    public float progress;
    /**
     * Milliseconds since the epoch; BookListAdapter formats it as "yyyy-MM-dd HH:mm".
     */
    private long LastModified;

    public long getAddTime() {
        return AddTime;
    }

    public String getBiaochi() {
        return biaochi;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getFilePath() {
        return FilePath;
    }

    public long getFileSize() {
        return FileSize;
    }

    public Long getId() {
        return id;
    }

    public long getLastModified() {
        return LastModified;
    }

    public String getName() {
        return name;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public float getProgress() {
        return progress;
    }

    public void setAddTime(long addTime) {
        AddTime = addTime;
    }

    public void setBiaochi(String biaochi) {
        this.biaochi = biaochi;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastModified(long lastModified) {
        LastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
