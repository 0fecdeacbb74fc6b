/*
 * Declares the HTTP endpoints of a remote book service as a Retrofit interface; Retrofit builds an
 * implementation that turns each call into a request and decodes the response body into the
 * declared type. Every method except books is a suspend function, and where it returns a body
 * type, a failed request or a non-2xx status reaches the caller as a thrown exception. The two
 * exceptions are books, which hands back a Call for the caller to run, and postOpinion, which
 * returns the raw Response. The paths are relative and resolve against the base URL the Retrofit
 * instance is built with.
 */
package jp.garlevio.sys1.aozora.infrastructure.api

import jp.garlevio.sys1.aozora.domain.age.AgeItemsCollection
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionCollection
import jp.garlevio.sys1.aozora.domain.bookwithimpression.BookInfoWithImpressionPage
import jp.garlevio.sys1.aozora.domain.classification.ClassificationCollection
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.like.LikeCount
import jp.garlevio.sys1.aozora.domain.value.AuthorInfoCollection
import jp.garlevio.sys1.aozora.domain.value.BookInfoCollection
import jp.garlevio.sys1.aozora.domain.value.Summary
import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.infrastructure.api.entity.AuthorInfoCollectionEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.BookInfoEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.ImpressionInfoCollectionEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.ImpressionPageEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.ItemListEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.ItemPageEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.NewImpressionPageEntity
import jp.garlevio.sys1.aozora.infrastructure.api.entity.OpinionPostBodEntity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClient {
    /**
     * Age and page go into the query string, so the request looks like ageBookList?age=3&page=1
     * under the base URL.
     */
    @GET("_ah/api/age/v1/ageBookList")
    suspend fun ageBookList(@Query("age") age: Int, @Query("page") page: Int):ItemPageEntity

    @GET("_ah/api/age/v1/ageList/")
    suspend fun ageList(@Query("age") age: Int): AgeItemsCollection

    @GET("_ah/api/age/v1/ageListPer10Years/")
    suspend fun ageListPer10Years(): AgeItemsCollection

    @GET("_ah/api/api/v1/authorItemList/{authorId}")
    suspend fun authorItemList(@Path("authorId") authorId: Long): BookInfoCollection

    /**
     * In this paged form the page number follows the author id in the path;
     * authorItemWithImpressions below takes no page.
     */
    @GET("_ah/api/api/v1/authorItemWithImpressionPage/{authorId}/{page}")
    suspend fun authorItemWithImpressionPage(@Path("authorId") authorId: Long,
                                             @Path("page") page: Int): BookInfoWithImpressionPage

    @GET("_ah/api/api/v1/authorItemWithImpressions/{authorId}/")
    suspend fun authorItemWithImpressions(@Path("authorId") authorId: Long):BookInfoWithImpressionCollection

    @GET("_ah/api/api/v1/authorListFromIndex/{index}")
    suspend fun authorListFromIndex(@Path("index") index: String): AuthorInfoCollectionEntity

    @GET("_ah/api/api/v1/authorSearch/{keyword}")
    suspend fun authorSearch(@Path("keyword") keyword: String): AuthorInfoCollection

    @GET("_ah/api/api/v1/item/{itemId}")
    suspend fun book(@Path("itemId") itemId: Long): BookInfoEntity

    /**
     * All three values are path segments in a fixed order; for example, bookImpressions(12, 20, 2)
     * requests bookImpressions/12/20/2.
     */
    @GET("_ah/api/api/v1/bookImpressions/{bookItemId}/{count}/{page}")
    suspend fun bookImpressions(@Path("bookItemId") bookItemId: Long,
                                @Path("count") count: Int,
                                @Path("page") page: Int):ImpressionPageEntity

    /**
     * This method does not suspend: the returned Call sends nothing until the caller invokes
     * execute or enqueue, and the caller can cancel it.
     */
    @GET("_ah/api/dazai/v1/books")
    fun books(): Call<ItemListEntity>

    @GET("_ah/api/api/v1/itemBookAmount/{index}/{min}/{max}/{page}")
    suspend fun itemBookAmount(@Path("index") index: String,
                               @Path("min") min: Int,
                               @Path("max") max: Int,
                               @Path("page") page: Int):ItemPageEntity

    @GET("_ah/api/api/v1/itemListFromIndex/{index}/{page}")
    suspend fun itemListFromIndex(@Path("index") index: String,
                                  @Path("page") page: Int):ItemPageEntity

    @GET("_ah/api/api/v1/itemSearch/{keyword}")
    suspend fun itemSearch(@Path("keyword") keyword: String): BookInfoCollection

    @GET("_ah/api/api/v1/largeClassification")
    suspend fun largeClassification(): ClassificationCollection

    /**
     * like, likeCount and unlike each answer with a LikeCount for the impression id given in the
     * path.
     */
    @GET("_ah/api/api/v1/like/{impression_id}")
    suspend fun like(@Path("impression_id") impression_id:Long):LikeCount

    @GET("_ah/api/api/v1/likeCount/{impression_id}")
    suspend fun likeCount(@Path("impression_id") impression_id: Long):LikeCount

    @GET("_ah/api/api/v1/middleClassification/{id}")
    suspend fun middleClassification(@Path("id") id: String): ClassificationCollection

    @GET("_ah/api/api/v1/newImpressions/{page}")
    suspend fun newImpressions(@Path("page") page: Int):NewImpressionPageEntity

    @GET("_ah/api/api/v1/newItemList/{page}")
    suspend fun newItemList(@Path("page") page: Int):ItemPageEntity

    /**
     * The Impression is serialized as the request body by the Retrofit instance's converter, and
     * the response is decoded back into an Impression.
     */
    @POST("_ah/api/api/v1/postImpression")
    suspend fun postImpression(@Body item: Impression): Impression

    /**
     * Because the return type is Response<Unit>, a non-2xx status does not throw; the caller must
     * check isSuccessful itself, and any body is discarded.
     */
    @POST("_ah/api/api/v1/opinion")
    suspend fun postOpinion(@Body item: OpinionPostBodEntity): Response<Unit>

    @GET("_ah/api/api/v1/recommendedBooks")
    suspend fun recommendedBooks(): BookInfoCollection

    @GET("_ah/api/api/v1/smallClassification/{id}")
    suspend fun smallClassification(@Path("id") id: String): ClassificationCollection

    @GET("_ah/api/api/v1/smallClassificationBooks/{id}/{page}")
    suspend fun smallClassificationBooks(@Path("id") id: String, @Path("page") page:Int): ItemPageEntity

    /**
     * The url is sent as a single percent-encoded path segment, so its slashes are escaped and do
     * not split the path.
     */
    @GET("_ah/api/api/v1/summary/{url}")
    suspend fun summary(@Path("url") url: String):Summary

    @GET("_ah/api/api/v1/unlike/{impression_id}")
    suspend fun unlike(@Path("impression_id") impression_id:Long):LikeCount

    @GET("_ah/api/api/v1/userImpressionUnPublish/{id}")
    suspend fun userImpressionUnPublish(@Path("id") id:Long):Impression

    @GET("_ah/api/api/v1/userImpressions")
    suspend fun userImpressions():ImpressionInfoCollectionEntity

    @POST("_ah/api/api/v1/userModify")
    suspend fun userModify(@Body item: User): User


}
