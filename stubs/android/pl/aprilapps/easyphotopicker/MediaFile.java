/* Stand-in for EasyImage (see EasyImage): a picked picture's file. */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class MediaFile implements Parcelable {
  private final Uri uri;
  private final File file;

  public MediaFile(Uri uri, File file) {
    this.uri = uri;
    this.file = file;
  }

  public Uri getUri() {
    return uri;
  }

  public File getFile() {
    return file;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(uri, flags);
    out.writeString(file.getPath());
  }

  public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
    @Override
    public MediaFile createFromParcel(Parcel in) {
      return new MediaFile(in.readParcelable(Uri.class.getClassLoader()), new File(in.readString()));
    }

    @Override
    public MediaFile[] newArray(int size) {
      return new MediaFile[size];
    }
  };
}
