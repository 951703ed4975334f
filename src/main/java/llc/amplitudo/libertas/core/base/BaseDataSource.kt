/*
 * Wraps a Retrofit call in a flow of Resource states and then reshapes that flow for callers.
 * retrieveFlow emits Loading and then one Success or Error, running the call on the IO dispatcher
 * and using errorAdapter to read a message from error bodies. The map extensions are applied to
 * its flow afterwards to convert DTOs or unwrap response wrappers. Each of them copies an Error's
 * message and isUnauthorized flag and replaces any other non-Success state with a new Loading.
 */
package llc.amplitudo.libertas.core.base

import com.squareup.moshi.JsonAdapter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import llc.amplitudo.libertas.core.utils.Resource
import llc.amplitudo.libertas.core.utils.toNonNull
import llc.amplitudo.libertas.data.remote.dto.ApiErrorDto
import llc.amplitudo.libertas.data.remote.dto.BodyResponse
import llc.amplitudo.libertas.data.remote.dto.BodyResultResponse
import retrofit2.Response

open class BaseDataSource(
    private val errorAdapter: JsonAdapter<ApiErrorDto>
) {

    /**
     * The flow is cold, so call runs again on every collection and each run emits exactly two
     * items: Loading and then one result.
     */
    protected suspend fun <T> retrieveFlow(call: suspend () -> Response<T>): Flow<Resource<T>> =
        flow {
            emit(Resource.Loading())
            try {
                val response = call()
                if (response.isSuccessful) {
                    // Success carries whatever body() returns, which can be null for an empty
                    // body.
                    emit(Resource.Success(response.body()))
                } else {
                    // The error body can only be read once, so it is kept for both parses
                    val errorBody = response.errorBody()?.string()
                    // This is null when the error body has no message field, or is empty or not
                    // JSON; such a body must not hide the status.
                    val errorMessage =
                        runCatching { errorAdapter.fromJson(
                            errorBody.toNonNull()
                        ) }.getOrNull()?.message
                    when (runCatching { errorAdapter.fromJson(
                        errorBody.toNonNull()
                    ) }.getOrNull()?.code) {
                        else -> {
                            // A 403 always becomes the session-expired error with isUnauthorized
                            // set, whatever message the body holds.
                            if (response.code() == 403) {
                                emit(
                                    Resource.Error(
                                        message = "Your session has expired.",
                                        isUnauthorized = true
                                    )
                                )
                            } else {
                                // Any other failing status, for example a 500 whose body has
                                // message "x", becomes Error("x"); without a parsed message the
                                // error has a null message.
                                emit(Resource.Error(message = errorMessage))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A request that fails in transport, or a success body that is not JSON, throws an
                // IOException and gets the connection message.
                if (e is IOException) {
                    emit(Resource.Error(message = "Check your internet connection."))
                } else {
                    // Any exception other than IOException gets this generic server message.
                    emit(Resource.Error(message = "An error occurred during communication with the server."))
                }
            }
        }.flowOn(Dispatchers.IO)


    /**
     * The mapper runs only when Success data is non-null, and null data stays a null Success; the
     * incoming Success message is not passed on.
     */
    fun <T, E> Flow<Resource<T>>.mapResponse(
        mapperCallback: (dto: T) -> E
    ): Flow<Resource<E>> {
        return map {
            when (it) {
                is Resource.Success -> {
                    Resource.Success(
                        data = it.data?.let { data -> mapperCallback(data) }
                    )
                }
                is Resource.Error -> {
                    Resource.Error(message = it.message, isUnauthorized = it.isUnauthorized)
                }
                else -> {
                    // A new Loading is built because the element type changes from T to E.
                    Resource.Loading()
                }
            }
        }
    }

    /**
     * This unwraps BodyResponse.data for the mapper and keeps the wrapper's message. The mapper is
     * skipped if either the body or its data is null.
     */
    fun <T, E> Flow<Resource<BodyResponse<T>>>.mapBodyResponse(
        mapperCallback: (dto: T) -> E
    ): Flow<Resource<E>> {
        return map {
            when (it) {
                is Resource.Success -> {
                    Resource.Success(
                        data = it.data?.data?.let { data -> mapperCallback(data) },
                        message = it.data?.message
                    )
                }
                is Resource.Error -> {
                    Resource.Error(message = it.message, isUnauthorized = it.isUnauthorized)
                }
                else -> {
                    Resource.Loading()
                }
            }
        }
    }

    /**
     * This goes one level deeper to results, so a null at any of the three levels gives null data,
     * while the wrapper's message is still kept.
     */
    fun <T, E> Flow<Resource<BodyResponse<BodyResultResponse<T>>>>.mapBodyResultResponse(
        mapperCallback: (dto: T) -> E
    ): Flow<Resource<E>> {
        return map {
            when (it) {
                is Resource.Success -> {
                    Resource.Success(
                        data = it.data?.data?.results?.let { data -> mapperCallback(data) },
                        message = it.data?.message
                    )
                }
                is Resource.Error -> {
                    Resource.Error(message = it.message, isUnauthorized = it.isUnauthorized)
                }
                else -> {
                    Resource.Loading()
                }
            }
        }
    }

    /**
     * This overload takes no mapper and passes the inner data through unchanged. It is told apart
     * from the mapping version only by its parameter list.
     */
    fun <T> Flow<Resource<BodyResponse<T>>>.mapBodyResponse(): Flow<Resource<T>> {
        return map {
            when (it) {
                is Resource.Success -> {
                    Resource.Success(
                        data = it.data?.data,
                        message = it.data?.message
                    )
                }
                is Resource.Error -> {
                    Resource.Error(message = it.message, isUnauthorized = it.isUnauthorized)
                }
                else -> {
                    Resource.Loading()
                }
            }
        }
    }
}
