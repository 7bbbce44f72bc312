/*
 * Groups an image's name, path and folder name as public final fields, set once by the constructor
 * and read directly.
 */
package com.ralleria.wheel.businessObject;

public class ImageSync {
    public final String imageName;
    public final String imagePath;
    public final String folderName;

    public ImageSync(String imageName, String imagePath,String folderName) {
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.folderName = folderName;
    }
}
