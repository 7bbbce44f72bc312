package com.ralleria.wheel.businessObject;

import java.io.File;

/**
 * An image attached to a note, collection, leave or survey: its name (folder/file as
 * uploaded) and its local path or file.
 */
public class Image {
    private String name;
    private String path;
    private File imageFile;

    public Image(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public Image(String name, File imageFile) {
        this.name = name;
        this.imageFile = imageFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public File getImageFile() {
        return imageFile;
    }

}
