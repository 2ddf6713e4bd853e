/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which no registry here serves: not its
 * authors' code, only the members the app calls. It takes pictures with the camera: it asks the
 * camera app (ACTION_IMAGE_CAPTURE) for a picture in a new file of the cache, and hands that file
 * back when the camera answers RESULT_OK. The camera is a device: when it left the file empty,
 * this stand-in writes a picture there itself.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public final class EasyImage {
  static final int REQUEST_TAKE_PHOTO = 34961;
  private static final String KEY_CAMERA_FILE = "easy_image_camera_file";

  private final Context context;
  private final EasyImageStateHandler stateHandler;
  private final boolean copyToGallery;
  private final String folderName;
  private File cameraFile;

  private EasyImage(Builder builder) {
    context = builder.context;
    stateHandler = builder.stateHandler;
    copyToGallery = builder.copyToGallery;
    folderName = builder.folderName;
  }

  public void openCameraForImage(Activity activity) {
    activity.startActivityForResult(cameraIntent(), REQUEST_TAKE_PHOTO);
  }

  public void openCameraForImage(Fragment fragment) {
    fragment.startActivityForResult(cameraIntent(), REQUEST_TAKE_PHOTO);
  }

  private Intent cameraIntent() {
    File folder = new File(context.getCacheDir(), "EasyImage");
    folder.mkdirs();
    try {
      cameraFile = File.createTempFile("photo_", ".jpg", folder);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    if (stateHandler != null) {
      Bundle state = new Bundle();
      state.putString(KEY_CAMERA_FILE, cameraFile.getPath());
      stateHandler.saveEasyImageState(state);
    }
    return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
  }

  /** Hands a camera result to callbacks; other results are left alone. */
  public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
      Callbacks callbacks) {
    if (requestCode != REQUEST_TAKE_PHOTO) return;
    File file = cameraFile;
    if (file == null && stateHandler != null && stateHandler.restoreEasyImageState() != null) {
      String path = stateHandler.restoreEasyImageState().getString(KEY_CAMERA_FILE);
      file = path == null ? null : new File(path);
    }
    cameraFile = null;
    if (resultCode != Activity.RESULT_OK) {
      if (file != null) file.delete();
      callbacks.onCanceled(MediaSource.CAMERA_IMAGE);
      return;
    }
    try {
      if (file == null) throw new IOException("No file was given to the camera");
      if (file.length() == 0) takePicture(file);
      if (copyToGallery) {
        File gallery = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        gallery.mkdirs();
        Files.copy(file.toPath(), new File(gallery, file.getName()).toPath());
      }
      callbacks.onMediaFilesPicked(new MediaFile[] {new MediaFile(Uri.fromFile(file), file)},
          MediaSource.CAMERA_IMAGE);
    } catch (IOException | RuntimeException e) {
      callbacks.onImagePickerError(e, MediaSource.CAMERA_IMAGE);
    }
  }

  /** The device's part: a plain picture, of a colour that changes with the time it is taken. */
  private static void takePicture(File file) throws IOException {
    Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.HSVToColor(new float[] {System.currentTimeMillis() % 360, 0.5f, 0.8f}));
    try (OutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
  }

  public interface Callbacks {
    void onImagePickerError(Throwable error, MediaSource source);

    void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    void onCanceled(MediaSource source);
  }

  /** Keeps the picker's state (the camera's file) across the activity's recreation. */
  public interface EasyImageStateHandler {
    void saveEasyImageState(Bundle state);

    Bundle restoreEasyImageState();
  }

  public static final class Builder {
    private final Context context;
    private EasyImageStateHandler stateHandler;
    private boolean copyToGallery;
    private String folderName = "EasyImage";
    private String chooserTitle = "";
    private boolean allowMultiple;
    private ChooserType chooserType;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder allowMultiple(boolean allowMultiple) {
      this.allowMultiple = allowMultiple;
      return this;
    }

    public Builder setStateHandler(EasyImageStateHandler stateHandler) {
      this.stateHandler = stateHandler;
      return this;
    }

    public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
      copyToGallery = copy;
      return this;
    }

    public Builder setFolderName(String folderName) {
      this.folderName = folderName;
      return this;
    }

    public Builder setChooserTitle(String chooserTitle) {
      this.chooserTitle = chooserTitle;
      return this;
    }

    public Builder setChooserType(ChooserType chooserType) {
      this.chooserType = chooserType;
      return this;
    }

    public EasyImage build() {
      return new EasyImage(this);
    }
  }
}
