package com.fendarel.outfits.gallery_22.model;

/**
 * One row of an info page: a title, which may be empty, and an HTML body.
 */
public class TextViewModel {

    private String title;
    private String content;

    public TextViewModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
