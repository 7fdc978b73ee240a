/*
 * Holds one row of up to six texts. They are set only through the six-argument constructor and
 * read back through getters, since there are no setters, so a row made with the empty constructor
 * keeps all six texts null.
 */
package com.prilania.reading_1104.entitys;

/**
 * One row of the personal-information lists: up to six column texts.
 */
public class PersonalInformationEntity {

    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    public PersonalInformationEntity() {
    }

    /**
     * Any argument may be null; readRows passes null for every column that an item does not have.
     */
    public PersonalInformationEntity(String text1, String text2, String text3, String text4,
                                     String text5, String text6) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public String getText6() {
        return text6;
    }
}
