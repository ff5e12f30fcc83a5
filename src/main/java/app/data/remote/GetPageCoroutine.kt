/*
 * Fetches one page's content; the page id is fixed at construction, so each instance only ever
 * requests that page.
 */
package app.data.remote

import app.data.convert.Resource
import com.ralreria.photoapp.data.model.response.PageContent

class GetPageCoroutine(private val remoteDataSource: RemoteDataSource, private val pageId: String) {
    suspend operator fun invoke(): Resource<PageContent> {
        return try {
            Resource.Success(remoteDataSource.api.getPage(pageId))
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }
}
