package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the android-image-cropper library's option enums (no registry serves the library).
 */
public class CropImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
}
