/* Stand-in for EasyImage (see EasyImage): where a picture came from. */
package pl.aprilapps.easyphotopicker;

public enum MediaSource { CAMERA_IMAGE }
