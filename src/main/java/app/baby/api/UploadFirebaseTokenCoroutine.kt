/*
 * Uploads a push token through BabyHttpClient, printing any failure instead of throwing it.
 */
package app.baby.api

import com.evnevio.baby.photoalbummodule.api.requestEntity.FirebaseToken

class UploadFirebaseTokenCoroutine(private val token:String) {

    suspend fun invokeSuspend() {
        try{
            val dt = FirebaseToken(this@UploadFirebaseTokenCoroutine.token)
            BabyHttpClient.getInstance().babyService.uploadFirebaseToken(dt)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

}
