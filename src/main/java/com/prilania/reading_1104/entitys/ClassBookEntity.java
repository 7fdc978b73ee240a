package com.prilania.reading_1104.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table of the class books, each of one type (category). The data host's JSON uses these
 * field names.
 */
@Entity
public class ClassBookEntity implements Serializable {

    /**
     * 0 means not stored yet: Room then generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String type;
    private String title;
    private String author;
    private String imgUrl;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
