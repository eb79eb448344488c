package app.album.provider;

import com.beldelor.photo.baby.babyalbummain.firebaseService.FireBaseMessageService;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;

/**
 * BadgeCountCallback that keeps the messaging service it was built with. It overrides no methods here.
 */
public final class FirebaseAlbumProvider implements IPhotoAlbumProvider.BadgeCountCallback {
    public final FireBaseMessageService service;

    public FirebaseAlbumProvider(FireBaseMessageService service) {
        this.service = service;
    }
}
