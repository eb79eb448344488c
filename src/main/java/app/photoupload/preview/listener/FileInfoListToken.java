/*
 * TypeToken subclass whose captured type is ArrayList<FileInfo>, letting Gson turn a JSON array
 * into a list of FileInfo objects.
 */
package app.photoupload.preview.listener;

import com.google.gson.reflect.TypeToken;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.preview.PreviewActivity;

import java.util.ArrayList;

public class FileInfoListToken extends TypeToken<ArrayList<FileInfo>> {
    public FileInfoListToken(PreviewActivity activity) {
    }
}
