/*
 * Connects screens to a remote service through the repository. Most public methods gather their
 * inputs into a string map, serialize it to JSON and encrypt that text with
 * EncriptionDecriptionUtils. They then pass it, together with an authorization header map built
 * from the user token where one is given, to a repository method that returns a Retrofit
 * Call<String>. Each call is enqueued, so every method returns at once and its outcome arrives
 * later in a callback. Reply bodies have one outer quote pair stripped and are decrypted, then
 * either parsed with Gson into a model or posted as text to the LiveData field for that request.
 * Every request shares one errorMessage LiveData, so observers cannot tell from it alone which
 * request failed.
 */
package `in`.gov.eldazo.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject

import `in`.gov.eldazo.model.ActiveVersion
import `in`.gov.eldazo.model.ChangePasswordRes
import `in`.gov.eldazo.model.DownloadPDFRes
import `in`.gov.eldazo.model.GetVillageDetails
import `in`.gov.eldazo.model.Logout
import `in`.gov.eldazo.model.MiCensusRequestModel.Companion.requestHeaderAuthorization
import `in`.gov.eldazo.model.ResChangeStatusModel
import `in`.gov.eldazo.model.ResLoginModel
import `in`.gov.eldazo.model.ResetPasswordRes
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.model.UploadImageDataResponse
import `in`.gov.eldazo.model.VerifyOTPRes
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.model.VillageScheduleRes
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Its only state is the LiveData fields below, one per kind of reply plus the shared errorMessage.
 * The repository is used only to obtain Call objects, so the order in which replies reach these
 * fields follows the network and not the order of calls.
 */
class MicensusViewModel(
    private val repository: MicensusRepository
) : ViewModel() {

    /**
     * Receives the parsed login reply without any status check, so observers must read the model
     * itself to tell an accepted login from a rejected one.
     */
    val responseLogin = MutableLiveData<ResLoginModel>()
    val responseChangeStatus = MutableLiveData<ResChangeStatusModel>()
    /**
     * The master, lat-long, validation, upload-image, ward-status and resend-OTP String holders
     * are posted the body with only its outer quotes removed, still encrypted. The decrypted text
     * is only logged, so observers must decrypt the value themselves before use.
     */
    val responseMaster = MutableLiveData<String>()
    val responseGWSMaster = MutableLiveData<String>()
    val responseWBSMaster = MutableLiveData<String>()
    val responseSWSMaster = MutableLiveData<String>()
    val responseUSMaster = MutableLiveData<String>()
    val responseLatLong = MutableLiveData<String>()
    val responseValidationData = MutableLiveData<String>()
    val responseUploadImage = MutableLiveData<String>()
    val responseLogout = MutableLiveData<Logout>()
    val responseVSData = MutableLiveData<VillageScheduleRes>()
    val responseSaveWardStatus = MutableLiveData<String>()
    val responseDownloadManual = MutableLiveData<DownloadPDFRes>()
    val responseGetVillageDetails = MutableLiveData<GetVillageDetails>()
    val responseUploadedImageData = MutableLiveData<UploadImageDataResponse>()
    /**
     * Filled by verifyOtp only when the reply status is anything other than exactly "fail".
     */
    val responseVerifyOtp = MutableLiveData<VerifyOTPRes>()
    val responseChangePassword = MutableLiveData<ChangePasswordRes>()
    val responseResetPassword = MutableLiveData<ResetPasswordRes>()
    val responseResendOtp = MutableLiveData<String>()
    /**
     * Unlike the other String holders, this one receives decrypted text, with a second outer quote
     * pair removed after decryption.
     */
    val responseCaptcha = MutableLiveData<String>()
    val responseGWSData = MutableLiveData<VillageGroundCensusDataRes>()
    val responseSWSData = MutableLiveData<SWSCensusDataRes>()
    val responseWBSData = MutableLiveData<WaterBodyScheduleDataRes>()
    val responseVerifyOtpData = MutableLiveData<VerifyOTPRes>()
    val responseActiveVersion = MutableLiveData<ActiveVersion>()
    /**
     * Shared by every request. Values are set with postValue, so if two failures post before the
     * main thread runs, observers see only the later one. The text varies by source: a server
     * status, message or flag; a decrypted error body followed by ",RES_CODE:" and the HTTP code;
     * a fixed "Some error occurred" text; a raw exception message; or the fixed "Service
     * Temporarily Unavailable" text.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Sends the new password as {"password": ...}, encrypted, with the token's headers. A reply
     * whose status equals "fail" exactly posts the reply's verified value as text to errorMessage.
     * Any other status, including null or an unexpected word such as "pending", counts as success
     * and is posted to responseChangePassword.
     */
    fun changePassword(authUserToken: String, mpassword: String) {
        // The header map comes from the companion helper of MiCensusRequestModel, and its keys and
        // values are decided there; every authenticated method below builds it the same way.
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["password"] = mpassword
        val request = JSONObject(dataMap as Map<String, String>)

        // Encrypts the whole JSON text. The nullable result is forced with !! in the call below,
        // so a null here throws before anything is enqueued.
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("Password::${requestBody}")

        // enqueue runs the HTTP exchange asynchronously and returns immediately. The callbacks use
        // postValue, which accepts updates from any thread and hands them to the main thread.
        repository.requestChangePassword(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // isSuccessful means an HTTP code from 200 to 299; only then is body() read, while
                // other codes carry their payload in errorBody().
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES VERIFY PASSWORD::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    // The body is treated as a quoted string. removePrefix and removeSuffix each
                    // drop at most one quote character and leave the text unchanged when it is
                    // absent, so "\"XYZ\"" becomes XYZ and an unquoted XYZ passes through as is.
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES VERIFY PASSWORD::$decryptedResponse")
                    // Gson maps the decrypted JSON onto ChangePasswordRes by field name; the cast
                    // only restates the type that fromJson already returns.
                    val jsonObject = Gson().fromJson(decryptedResponse, ChangePasswordRes::class.java) as ChangePasswordRes
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.verified.toString())
                    } else {
                        responseChangePassword.postValue(jsonObject)
                    }
                } else {
                    // For non-2xx codes the error body is read once with string(), stripped and
                    // decrypted the same way, then posted as "<decrypted text>,RES_CODE:<code>". A
                    // 401 reply therefore reaches errorMessage ending in ",RES_CODE:401".
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                // Retrofit calls onFailure for network exceptions and for exceptions raised while
                // creating the request or processing the response. All of them produce this same
                // fixed text, and the details in t are discarded.
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Asks for village details, sending lat, lon and lgd_code exactly as the caller's strings,
     * with no numeric checking here. Unlike changePassword, success requires status to equal
     * "success" exactly, and any other value posts the status text itself to errorMessage.
     */
    fun getVillageDetails(authUserToken: String, lat: String, lon: String, lgdCode: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["lat"] = lat
        dataMap["lon"] = lon
        dataMap["lgd_code"] = lgdCode
        // org.json builds the object from the HashMap, whose iteration order is unspecified, so
        // key order in the JSON text is not fixed; only the keys and values are stable.
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("getVillageDetails::" + request)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("getVillageDetails::${requestBody}")

        repository.requestgetVillageDetails(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // The same split as in changePassword applies: parse on 2xx, otherwise decrypt the
                // error body and post it with its code.
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES getVillageDetails::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES getVillageDetails::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, GetVillageDetails::class.java) as GetVillageDetails
                    if (jsonObject.status == "success") {
                        responseGetVillageDetails.postValue(jsonObject)
                    } else {
                        // For example, a reply with status "error" posts just "error"; any other
                        // fields in that reply are dropped.
                        errorMessage.postValue(jsonObject.status!!)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }


    /**
     * Sends userName as the only field. A reply with status "success" goes to responseLogout, and
     * any other status is posted as text to errorMessage. Nothing in this method clears local
     * state; the outcome is left to observers of responseLogout.
     */
    fun logout(authUserToken: String, mUserId: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["userName"] = mUserId
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("logout::" + request)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("logout::${requestBody}")

        repository.logout(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // A 2xx code alone is not enough here; the parsed status must also read "success"
                // before responseLogout changes.
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES Logout::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES Logout::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, Logout::class.java) as Logout
                    if (jsonObject.status == "success") {
                        responseLogout.postValue(jsonObject)
                    } else {
                        errorMessage.postValue(jsonObject.status!!)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Fetches active version information with only the headers and no body. It posts the parsed
     * ActiveVersion only when the status reads "success".
     */
    fun requestActiveVersion(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        repository.requestActiveVersion(headerhashmap).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>?, response: Response<String>?) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES AVTIVE VERSION::$decryptedResponse")
                    val jsonObject =
                        Gson().fromJson(decryptedResponse, ActiveVersion::class.java) as ActiveVersion
                    // The status passes through a string template, so a null status becomes the
                    // text "null", fails the check and posts the fixed "Active version not found".
                    if ("${jsonObject.status}" == "success") {
                        responseActiveVersion.postValue(jsonObject)
                    } else {
                        errorMessage.postValue("Active version not found")
                    }
                } else {
                    // On an HTTP error nothing is posted to errorMessage or responseActiveVersion.
                    // The error body is only decrypted and logged, and any exception raised
                    // meanwhile is caught and ignored, so observers see no change at all.
                    try {
                        val errorResponse = response.errorBody()!!.string().removePrefix("\"").removeSuffix("\"")
                        val errorDecryptedResponse = EncriptionDecriptionUtils.decryptionOfData(errorResponse)
                        AppKonstant.debugLog("ERROR::${errorDecryptedResponse}")

                        val errorResponse1 = response.errorBody()!!.string().removePrefix("\"").removeSuffix("\"")
                        val errorDecryptedResponse1 = EncriptionDecriptionUtils.decryptionOfData(errorResponse1)
                    } catch (e: Exception) {
                    }
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Requests a captcha for the given device. No authorization header is built, and the
     * repository call receives only the encrypted {"device_id": ...} body.
     */
    fun requestCaptcha(deviceID: String) {
        val dataMap = HashMap<String, String>()
        dataMap["device_id"] = deviceID
        AppKonstant.debugLog("REQ CAPTCHA DATA::" + dataMap)
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("JSON REQ CAPTCHA DATA::" + request)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("ENC REQ CAPTCHA DATA::${requestBody}")

        repository.getCaptcha(
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // Only a 2xx reply changes responseCaptcha; the decrypted text is not parsed as
                // JSON.
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES CAPTCHA VERSION::$decryptedResponse")
                    // Quotes are stripped a second time, now from the decrypted text, so a
                    // decrypted "\"ABCD\"" reaches observers as ABCD.
                    responseCaptcha.postValue(decryptedResponse.toString().removePrefix("\"").removeSuffix("\""))
                } else {
                    // HTTP errors are only logged. Neither responseCaptcha nor errorMessage
                    // changes, so an observer waiting for a captcha gets no signal in this case.
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Sends id, status and roleType as strings. The parsed ResChangeStatusModel is posted without
     * looking at its status, so observers must read any server-side rejection from the model.
     */
    fun requestChangeStatus(authUserToken: String,mId: String, mStatus: String,mRoleStatus: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["id"] = mId
        dataMap["status"] = mStatus
        dataMap["roleType"] = mRoleStatus
        AppKonstant.debugLog("REQ CHANGE STATUS DATA::" + dataMap)
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("JSON REQ CHANGE STATUS DATA::" + request)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("ENC REQ CHANGE STATUS DATA::${requestBody}")

        repository.requestChangeStatus(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("PARSE CHANGE STATUS  DATA::$decryptedResponse")
                    val jsonObject =
                        Gson().fromJson(decryptedResponse, ResChangeStatusModel::class.java) as ResChangeStatusModel
                    // Every 2xx reply reaches responseChangeStatus, whatever its content.
                    responseChangeStatus.postValue(jsonObject)

                } else {
                    // HTTP errors post only the generic text with the code, for example "Some
                    // error occurred, ERROR CODE-500". The error body is not read.
                    errorMessage.postValue("Some error occurred, ERROR CODE-${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Fetches data with only the authorization headers. On a 2xx reply, responseUploadImage
     * receives the still-encrypted, quote-stripped body; HTTP errors are only logged.
     */
    fun requestGetUnmappedImageScheduleData(authUserToken: String, mUserId: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["userName"] = mUserId
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("Upload Image REQ DATA::" + request)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("Enc UploadImage REQ DATA::${requestBody}")

        repository.requestGetUnmappedImageScheduleData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES Upload Image Data::$decryptedResponse")
                    // Posts the raw body and not decryptedResponse; the decryption above feeds
                    // only the log line.
                    responseUploadImage.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Fetches lat-long data with headers only and posts the still-encrypted body to
     * responseLatLong. It is the only method here whose onFailure looks at the exception type.
     */
    fun requestLatLongData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("LATLNG REQ DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("LATLNG REQ DATA::${requestBody}")
        repository.requestLatLongData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // Logs the HTTP code of every reply, successful or not, before branching.
                AppKonstant.debugLog("response code::${response!!.code()}")
                if (response.isSuccessful) {
                    AppKonstant.debugLog("response code::${response.code()}")
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES LATLNG Data::$decryptedResponse")
                    responseLatLong.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    // As in the master-data methods, an HTTP error is decrypted and logged only,
                    // so responseLatLong and errorMessage keep their previous values.
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {

                // This local errorMessage shadows the LiveData field, which is why the field is
                // reached through this@MicensusViewModel. A ConnectException maps to the marker
                // "connection failed" and an unknown host maps to a text. A timeout posts t's
                // message inside the branch, leaving Unit as the branch value.
                val errorMessage: Any = when (t) {
                    is ConnectException -> "connection failed"
                    is SocketTimeoutException -> {
                        this@MicensusViewModel.errorMessage.postValue(t?.message)
                    }
                    is UnknownHostException -> "Server not found. Please check your internet connection."
                    else -> t?.localizedMessage ?: "An unexpected error occurred."
                }

                // Only the ConnectException case stays off the LiveData and is just logged. Every
                // other failure, including timeout and unknown host, posts t's own message to
                // errorMessage.
                if (errorMessage == "connection failed") {
                    AppKonstant.debugLog("connection failed::${t!!.message}")
                } else {
                    this@MicensusViewModel.errorMessage.postValue(t?.message)
                }

                // Records the exception's simple class name and message for debugging, whichever
                // branch ran.
                AppKonstant.debugLog("Network error: ${t?.javaClass?.simpleName} - ${t?.message}")
                AppKonstant.debugLog("errorMessage code::${t!!.message}")
            }
        })
    }

    /**
     * Logs in without an authorization header. The user id, password, captcha, device id and the
     * app and OS versions travel in one encrypted body.
     */
    fun requestLogin(
        mUsername: String,
        mPassword: String,
        mCaptcha: String,
        deviceID: String,
        apk_version: String,
        os_version: String
    ) {
        val dataMap = HashMap<String, String>()
        dataMap["userId"] = mUsername
        dataMap["password"] = mPassword
        dataMap["captcha"] = mCaptcha
        dataMap["device_id"] = deviceID
        dataMap["apk_version"] = apk_version
        dataMap["os_version"] = os_version
        val request = JSONObject(dataMap as Map<String, String>)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("ENC REQ DATA::${requestBody}")
        // Only the encrypted body is passed, matching the absence of a token before login.
        repository.requestLogin(
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // The parsed ResLoginModel is posted with no status check, so a rejected login
                // still reaches responseLogin. errorMessage is used only for non-2xx codes and
                // network failures.
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("PARSE LOGIN  DATA::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, ResLoginModel::class.java) as ResLoginModel

                    responseLogin.postValue(jsonObject)
                } else {
                    errorMessage.postValue("Some error occurred, ERROR CODE-${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Loads master data with headers only. On a 2xx reply, responseMaster receives the
     * still-encrypted, quote-stripped body. HTTP errors are only logged, leaving both
     * responseMaster and errorMessage unchanged.
     */
    fun requestMasterData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("MASTER REQ DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("MASTER REQ DATA::${requestBody}")
        repository.requestMasterData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES MASTER::${response.code()}")
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES MASTER::$decryptedResponse")
                    // The same stripped body that was decrypted for the log is posted, still
                    // encrypted.
                    responseMaster.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Follows the same flow as requestMasterData through requestSWSMasterData, ending in
     * responseSWSMaster.
     */
    fun requestSWSMasterData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("SWS MASTER REQ DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("SWS MASTER REQ DATA::${requestBody}")
        repository.requestSWSMasterData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES SWS MASTER::$decryptedResponse")
                    // Observers of responseSWSMaster receive ciphertext and must decrypt it, as
                    // with responseMaster.
                    responseSWSMaster.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Submits a Gson JsonObject built by the caller. Its toString() JSON is encrypted whole, so
     * all field names and values are the caller's choice. A status of exactly "fail" posts the
     * reply's message to errorMessage, and any other status posts the parsed
     * VillageGroundCensusDataRes to responseGWSData.
     */
    fun requestSaveGroundCensusData(authUserToken: String, requestSaveGWSData: JsonObject) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        AppKonstant.debugLog("REQ GWS::" + requestSaveGWSData)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(requestSaveGWSData.toString())
        AppKonstant.debugLog("ENC REQ GWS::${requestBody}")
        repository.requestSaveGroundWaterCensusData(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES GWS::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES GWS::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, VillageGroundCensusDataRes::class.java) as VillageGroundCensusDataRes
                    // If message is null, Kotlin's toString() on it yields the text "null", and
                    // that is what errorMessage receives.
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.message.toString())
                    } else {
                        responseGWSData.postValue(jsonObject)
                    }
                } else {
                    // Non-2xx replies post the decrypted error body with ",RES_CODE:" and the
                    // code, as the other save methods do.
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Follows the same submit-and-check flow as the ground census save. The reply is parsed as
     * SWSCensusDataRes, and any status other than "fail" goes to responseSWSData.
     */
    fun requestSaveSurfaceCensusData(authUserToken: String,requestSaveSWSData:JsonObject) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        AppKonstant.debugLog("REQ SWS::" + requestSaveSWSData)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(requestSaveSWSData.toString())
        AppKonstant.debugLog("ENC REQ SWS::${requestBody}")

        repository.requestSaveSurfaceWaterCensusData(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES SWS::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES SWS::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, SWSCensusDataRes::class.java) as SWSCensusDataRes
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.message.toString())
                    } else {
                        responseSWSData.postValue(jsonObject)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Submits caller-built JSON like the other save methods, but posts the parsed
     * VillageScheduleRes to responseVSData without checking its status. A "fail" reply is
     * therefore delivered as data and not through errorMessage.
     */
    fun requestSaveVillageScheduleData(authUserToken: String, requestSaveVSData: JsonObject) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(requestSaveVSData.toString())
        AppKonstant.debugLog("ENC REQ VS::$requestBody")

        repository.requestSaveVillageScheduleData(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES VS::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES VS::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, VillageScheduleRes::class.java) as VillageScheduleRes
                    // Any 2xx reply lands here; observers must read the model's own fields to
                    // detect rejection.
                    responseVSData.postValue(jsonObject)
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Calls the ward-status endpoint with headers only. A 2xx reply posts the still-encrypted body
     * to responseSaveWardStatus, and HTTP errors are only logged.
     */
    fun requestSaveWardStatus(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("US SAVE WARD STATUS DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("US SAVE WARD STATUS DATA::${requestBody}")
        repository.requestSaveWardStatus(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES US WARD STATUS::$decryptedResponse")
                    // As with the master data, this is ciphertext; the decrypted form exists only
                    // in the log line above.
                    responseSaveWardStatus.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * A reply of exactly "fail" sends its message to errorMessage. Any other status sends the
     * parsed WaterBodyScheduleDataRes to responseWBSData, and non-2xx codes send the decrypted
     * error body with its code.
     */
    fun requestSaveWaterBodyScheduleData(authUserToken: String,requestSaveWBSData: JsonObject) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        AppKonstant.debugLog("REQ WBS::" + requestSaveWBSData)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(requestSaveWBSData.toString())
        AppKonstant.debugLog("ENC REQ WBS::${requestBody}")
        repository.requestSaveWaterBodyData(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES WBS::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES WBS::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, WaterBodyScheduleDataRes::class.java) as WaterBodyScheduleDataRes
                    // The comparison is exact and case-sensitive, so "FAIL" or "failed" would be
                    // treated as success and posted to responseWBSData.
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.message.toString())
                    } else {
                        responseWBSData.postValue(jsonObject)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Follows the master-data flow through requestUSMasterData, posting the still-encrypted body
     * to responseUSMaster; HTTP errors are only logged.
     */
    fun requestUSMasterData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("US MASTER REQ DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("US MASTER REQ DATA::${requestBody}")
        repository.requestUSMasterData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES US MASTER::$decryptedResponse")
                    responseUSMaster.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Sends id, schedule_name and image_name as strings; the body holds these three values and no
     * image content. A status of "fail" posts the reply's message to errorMessage, and any other
     * status posts UploadImageDataResponse to responseUploadedImageData.
     */
    fun requestUploadImage(authUserToken: String, id: String, scheduleName: String, imageName: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["id"] = id
        dataMap["schedule_name"] = scheduleName
        dataMap["image_name"] = imageName
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("requestUploadImage::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("requestUploadImage::${requestBody}")
        repository.requestUploadImage(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                // The parsed reply goes to responseUploadedImageData, which is a different holder
                // from the String responseUploadImage filled by
                // requestGetUnmappedImageScheduleData.
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES requestUploadImage::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES requestUploadImage::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, UploadImageDataResponse::class.java) as UploadImageDataResponse
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.message.toString())
                    } else {
                        responseUploadedImageData.postValue(jsonObject)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Fetches validation data with headers only and posts the still-encrypted body to
     * responseValidationData. An HTTP error only reaches the log.
     */
    fun requestValidationData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("Validation Data REQ DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("Enc ValidationData REQ DATA::${requestBody}")
        repository.requestValidationData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES Validation Data::$decryptedResponse")
                    responseValidationData.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Follows the master-data flow through requestWBSMasterData, posting the still-encrypted body
     * to responseWBSMaster; HTTP errors are only logged.
     */
    fun requestWBSMasterData(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("MASTER REQ WBS DATA::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("MASTER REQ WBS DATA::${requestBody}")
        repository.requestWBSMasterData(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES WBS MASTER::$decryptedResponse")
                    responseWBSMaster.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Asks for a new OTP. The repository call carries only the token's headers, and on a 2xx reply
     * responseResendOtp receives the still-encrypted body.
     */
    fun resendOtp(authUserToken: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        val request = JSONObject(dataMap as Map<String, String>)
        AppKonstant.debugLog("OTP::" + request)
        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("OTP::${requestBody}")
        repository.requestResendOtp(
            headerhashmap
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ENC RES US WARD STATUS::$decryptedResponse")
                    responseResendOtp.postValue(response.body()!!.removePrefix("\"").removeSuffix("\""))
                } else {
                    // A failed resend is only logged, so errorMessage does not change for HTTP
                    // errors here.
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                }
            }
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Uses the same request shape as changePassword, {"password": ...} with the token's headers,
     * but sends it through requestResetPassword. On a "fail" status it posts the status itself, so
     * errorMessage receives the word "fail". Any other status posts ResetPasswordRes to
     * responseResetPassword.
     */
    fun resetPassword(authUserToken: String, mpassword: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["password"] = mpassword
        val request = JSONObject(dataMap as Map<String, String>)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("Reset Password::${requestBody}")

        repository.requestResetPassword(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES VERIFY PASSWORD::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES VERIFY PASSWORD::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, ResetPasswordRes::class.java) as ResetPasswordRes
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.status.toString())
                    } else {
                        responseResetPassword.postValue(jsonObject)
                    }
                } else {
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }

    /**
     * Sends userName and otp as strings with the token's headers. A "fail" status posts the
     * reply's verified value as text to errorMessage, and any other status posts the VerifyOTPRes
     * to responseVerifyOtp.
     */
    fun verifyOtp(authUserToken: String, mUserName: String, mOtp: String) {
        val headerhashmap = requestHeaderAuthorization(authUserToken)
        val dataMap = HashMap<String, String>()
        dataMap["userName"] = mUserName
        dataMap["otp"] = mOtp
        val request = JSONObject(dataMap as Map<String, String>)

        val requestBody = EncriptionDecriptionUtils.encryptionOfData(request.toString())
        AppKonstant.debugLog("OTP::${requestBody}")

        repository.requestVerifyOtp(
            headerhashmap,
            requestBody!!
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>?,
                response: Response<String>?,
            ) {
                if (response!!.isSuccessful) {
                    AppKonstant.debugLog("ENC RES VERIFY OTP::${response.body()!!.removePrefix("\"").removeSuffix("\"")}")

                    val decryptedResponse = EncriptionDecriptionUtils.decryptionOfData(response.body()!!.removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("DEC RES VERIFY OTP::$decryptedResponse")
                    val jsonObject = Gson().fromJson(decryptedResponse, VerifyOTPRes::class.java) as VerifyOTPRes
                    // For example, a reply with status "fail" and verified false reaches
                    // errorMessage as "false", and the rest of the reply is dropped.
                    if (jsonObject.status == "fail") {
                        errorMessage.postValue(jsonObject.verified.toString())
                    } else {
                        responseVerifyOtp.postValue(jsonObject)
                    }
                } else {
                    // Non-2xx replies post the decrypted error body with ",RES_CODE:" and the
                    // code, so observers cannot tell this text apart from a server message by its
                    // shape alone.
                    val errorDecryption = EncriptionDecriptionUtils.decryptionOfData(response.errorBody()!!.string().removePrefix("\"").removeSuffix("\""))
                    AppKonstant.debugLog("ERROR::${errorDecryption}")
                    errorMessage.postValue("${errorDecryption},RES_CODE:${response.code()}")
                }
            }

            override fun onFailure(call: Call<String>?, t: Throwable?) {
                errorMessage.postValue("Service Temporarily Unavailable\nWe appreciate your patience and understanding!")
            }
        })
    }
}
