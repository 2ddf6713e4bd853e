/* Stand-in for EasyImage (see EasyImage): which sources a chooser offers. */
package pl.aprilapps.easyphotopicker;

public enum ChooserType { CAMERA_AND_GALLERY }
