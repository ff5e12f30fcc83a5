/*
 * Requests the photo size list from the API on every invoke, with no caching here, and wraps the
 * result in Resource.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.response.PhotoSize

class GetPhotoSizesCoroutine(private val remoteDataSource: RemoteDataSource) {
    suspend operator fun invoke(): Resource<List<PhotoSize>> {
        return try {
            Resource.Success(remoteDataSource.api.getPhotoSizes())
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
