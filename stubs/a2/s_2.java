// Stand-in for the image cropper's picture sources.
package a2;

public enum s_2 {
    CAMERA,
    GALLERY
}
