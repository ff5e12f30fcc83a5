/*
 * Checks draft-order storage end to end on Robolectric. A private Koin app builds the real
 * database and network modules, and a repository is made from them. Drafts are saved through
 * SaveLocalOrderAction, then read, updated and deleted through the repository.
 */
package app.data

import android.app.Application
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Draft orders stored on the device, through the repository over the database DatabaseModule builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalOrdersTest {
    /**
     * Built without starting global Koin, so it doesn't clash with other tests; it is closed after
     * each test.
     */
    private val koinApp = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(DatabaseModule.value, NetworkModule.value)
    }
    private val koin = koinApp.koin
    private val repository = PhotoAppRepositoryImpl(koin.get(), koin.get())
    private val size = PhotoSize(2, 13, 18, 0.49f)

    /**
     * Drafts start with id 0 so the store assigns one; each title becomes an item of the print
     * size held in size.
     */
    private fun order(vararg photos: String) = LocalOrder(0, "EUR",
        photos.map { OrderPhotoItem(it, "content://$it", "content://$it", false, size.id, size) }, size)

    @After
    fun closeKoin() = koinApp.close()

    @Test
    fun savesListsUpdatesAndDeletesDrafts() = runBlocking {
        // invoke returns true on success.
        assertTrue(SaveLocalOrderAction(repository, order("a.jpg", "b.jpg"))())
        assertTrue(SaveLocalOrderAction(repository, order("c.jpg"))())

        val saved = (repository.getLocalOrders() as Resource.Success).data
        // Drafts and their photos come back in the order they were saved.
        assertEquals(listOf(listOf("a.jpg", "b.jpg"), listOf("c.jpg")), saved.map { o -> o.photoItems.map { it.title } })
        assertEquals(size, saved[0].photoSize)
        // The print size is stored with each photo as well as with the draft.
        assertEquals(size, saved[0].photoItems[1].photoSize)

        val first = saved[0]
        // Keeping only a.jpg, with quantity 3, shows that an update replaces the stored photo
        // list.
        first.photoItems = first.photoItems.take(1).onEach { it.quantity = 3; it.isCropped = true }
        assertEquals(Resource.Success(true), repository.updateLocalOrder(first))
        assertEquals(listOf(first.photoItems[0]), (repository.getLocalOrder(first.id) as Resource.Success).data.photoItems)

        assertEquals(Resource.Success(true), repository.deleteAllLocalOrders())
        // With no drafts, the repository gives an empty success, not a failure.
        assertEquals(Resource.Success(emptyList<LocalOrder>()), repository.getLocalOrders())
    }

    @Test
    fun newOrdersGetRowIdsAndMissingIdsFail() = runBlocking {
        SaveLocalOrderAction(repository, order("a.jpg"))()
        SaveLocalOrderAction(repository, order("b.jpg"))()
        val ids = (repository.getLocalOrders() as Resource.Success).data.map { it.id }
        // Positive and distinct ids show that id 0 was replaced on insert.
        assertTrue(ids.all { it > 0 })
        assertNotEquals(ids[0], ids[1])

        // One past the largest id matches no draft and gives Failure.
        assertTrue(repository.getLocalOrder(ids.maxOrNull()!! + 1) is Resource.Failure)
    }
}
