/*
 * Tests the start and the data layer. The launched app stores the first slogan in its DataStore
 * and shows it, the repository from the Hilt graph sends token and register calls,
 * LibertasRepositoryImpl turns HTTP errors and a dead server into Resource.Error messages, and
 * SplashViewModel goes home when slogans fail. repositoryAt builds the repository with AppModule's
 * Moshi, OkHttp client and error adapter, so only the base URL differs from the app's. The error
 * test runs a throwaway JDK HttpServer on a free local port, and its status and body depend on the
 * request path.
 */
package llc.amplitudo.libertas

import androidx.datastore.preferences.core.PreferencesSerializer
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import llc.amplitudo.libertas.core.navigation.NavType
import llc.amplitudo.libertas.core.navigation.NavigatorImpl
import llc.amplitudo.libertas.core.navigation.Screen
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.data.remote.dto.TokenDto
import llc.amplitudo.libertas.data.remote.repository.DataStoreRepositoryImpl
import llc.amplitudo.libertas.data.remote.repository.LibertasRepositoryImpl
import llc.amplitudo.libertas.data.remote.services.ApiService
import llc.amplitudo.libertas.data.remote.services.WeatherApiService
import llc.amplitudo.libertas.di.AppModule
import llc.amplitudo.libertas.firebase.NotificationService
import llc.amplitudo.libertas.presentation.splash.SplashViewModel
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.BackOfficeStub

/** The start, the token and api/test calls, and the data layer's error rules. */
@RunWith(RobolectricTestRunner::class)
class StartAndDataTest {
    @After
    fun finish() = TestSupport.finish()

    /** The repository as the app builds it, with its service pointed at [baseUrl]. */
    private fun repositoryAt(baseUrl: String): LibertasRepositoryImpl {
        // Retrofit requires the base URL to end with a slash, and every caller passes one.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(AppModule.moshi))
            .client(AppModule.provideOkHttpClient()).build()
        return LibertasRepositoryImpl(
            retrofit.create(ApiService::class.java),
            retrofit.create(WeatherApiService::class.java),
            AppModule.provideErrorAdapter()
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun firstStubSlogan(): String {
        // Reads the JSON that the back-office stub serves from the test classpath. The untyped
        // Moshi adapter yields maps and lists, and the content of the first slogan is taken, so
        // the test follows that file and not a fixed string.
        val text = BackOfficeStub::class.java.getResource("/stubs/backoffice-data.json")!!.readText()
        val data = Moshi.Builder().build().adapter(Any::class.java).fromJson(text) as Map<String, Any>
        return ((data["slogans"] as List<Map<String, Any>>).first())["content"] as String
    }

    @Test
    fun startStoresFirstSloganAndShowsHome() {
        val slogan = firstStubSlogan()
        val activity = TestSupport.launch()
        assertTrue(TestSupport.waitForText(activity, slogan))
        // Reads the file directly at the path DataStore uses for the name LIBERTAS_DATASTORE,
        // decoding it with the same preferences serializer.
        val file = File(activity.filesDir, "datastore/LIBERTAS_DATASTORE.preferences_pb")
        val stored = runBlocking { PreferencesSerializer.readFrom(file.source().buffer()) }
        assertEquals(slogan, stored[DataStoreRepositoryImpl.SLOGANS])
    }

    @Test
    fun tokenAndRegisterReachTheBackOffice() {
        val stub = TestSupport.backOffice
        // Counts the calls before register, because the launch or other tests may already have
        // made some.
        val calls = stub.testCalls()
        // The Hilt graph's repository, as injected into the push service.
        val repository = Robolectric.buildService(NotificationService::class.java).create().get().repository
        runBlocking { repository.updateGCMToken(TokenDto("device-token")) }
        assertEquals("device-token", stub.tokens().last())
        val results = runBlocking { repository.register().toList() }
        assertTrue(results.first() is Resource.Loading && results.last() is Resource.Success)
        // register must add exactly one call to the test endpoint.
        assertEquals(calls + 1, stub.testCalls())
    }

    @Test
    fun errorStatusesAndUnreachableServerGiveTheirMessages() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Slogans fall through to 422 with a JSON body, quotes and rubrics get 403, and a
            // single news item gets 500.
            val status = when {
                path.endsWith("quotes") || path.endsWith("rubrics") -> 403
                path.startsWith("/api/news/") -> 500
                else -> 422
            }
            // Rubrics' 403 and a single news item's 500 come with an empty and an HTML body.
            val body = when {
                path.endsWith("rubrics") -> ""
                status == 500 -> "<html>Internal Server Error</html>"
                else -> """{"message":"Rejected $status","code":"$status"}"""
            }.toByteArray()
            // For the JDK server a length of -1 means no body, while 0 would mean a chunked body
            // of unknown length.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val repository = repositoryAt("http://127.0.0.1:${server.address.port}/")
        val rejected = runBlocking { repository.getSlogans().last() } as Resource.Error
        val expired = runBlocking { repository.getQuotes().last() } as Resource.Error
        val expiredNoBody = runBlocking { repository.getAllRubrics().last() } as Resource.Error
        val failed = runBlocking { repository.getSingleNewsById(1).last() } as Resource.Error
        server.stop(0)
        // The server is stopped, so the connection is refused and the call fails with an I/O error
        // and no HTTP status.
        val unreachable = runBlocking { repository.getSlogans().last() } as Resource.Error
        // 422 takes its message from the body's JSON; 403 gives the fixed session text and
        // isUnauthorized whether or not there is a body; 500 with an HTML body gives no message.
        assertEquals("Rejected 422" to false, rejected.message to rejected.isUnauthorized)
        assertEquals("Your session has expired." to true, expired.message to expired.isUnauthorized)
        assertEquals("Your session has expired." to true, expiredNoBody.message to expiredNoBody.isUnauthorized)
        assertEquals(null to false, failed.message to failed.isUnauthorized)
        assertEquals("Check your internet connection.", unreachable.message)
    }

    @Test
    fun splashGoesHomeWhenSlogansFail() {
        // Opens a socket on a free port only to learn its number and then closes it, so nothing
        // listens there and every request fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        val navigator = NavigatorImpl()
        val dataStore = DataStoreRepositoryImpl(RuntimeEnvironment.getApplication())
        // Construction alone starts the slogan fetch, so the instance needs no variable.
        SplashViewModel(repositoryAt("http://127.0.0.1:$port/"), dataStore, navigator)
        TestSupport.settle(1500)
        // PopToRoute with true moves to home and removes the splash from the back stack;
        // withTimeoutOrNull gives null, and so a clear failure, if nothing was emitted.
        assertEquals(
            NavType.PopToRoute(Screen.HomeScreen.route, Screen.SplashScreen.route, true),
            runBlocking { withTimeoutOrNull(200) { navigator.navigationFlow.first() } }
        )
        // After the failed fetch, the store yields this fixed slogan.
        assertEquals("BUDITE SLOBODNI KAO LIBERTAS", runBlocking { dataStore.getSlogan().first() })
    }
}
