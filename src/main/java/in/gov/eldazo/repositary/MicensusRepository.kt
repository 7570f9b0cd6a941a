/*
 * Wraps the Retrofit service and forwards each method to its matching endpoint unchanged,
 * returning the Call without running it. Callers build the header map and the already serialized
 * body string, and they decide whether to execute or enqueue the Call. Several methods are named
 * differently from the service methods they call; for example, requestResendOtp calls resendOtp
 * and requestActiveVersion calls getActiveVersion.
 */
package `in`.gov.eldazo.repositary

import `in`.gov.eldazo.network_service.MicensusNetworkService
import retrofit2.Call
import java.util.HashMap

/*only pass parameters required to hit the api*/

class MicensusRepository(private val retrofitService: MicensusNetworkService) {

    /**
     * Parameters are typed HashMap but handed on where the service expects a Map, so a caller
     * holding only a Map must copy it into a HashMap first.
     */
    fun requestMasterData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.requestMasterData(headersMap)
    }

    /**
     * The body is passed through untouched, and the save methods that follow differ only in the
     * endpoint path they reach.
     */
    fun requestSaveVillageScheduleData(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.requestSaveVillageScheduleData(headersMap, requestBody)
    }

    fun requestSaveWaterBodyData(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.requestSaveWaterBodyData(headersMap, requestBody)
    }
    fun requestSaveGroundWaterCensusData(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.requestSaveGroundWaterCensusData(headersMap, requestBody)
    }
    fun requestSaveSurfaceWaterCensusData(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.requestSaveSurfaceWaterCensusData(headersMap, requestBody)
    }

    fun requestGWSMasterData(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.requestGWSMasterData(headersMap, requestBody)
    }

    fun requestSWSMasterData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.requestSWSMasterData(headersMap)
    }

    fun requestWBSMasterData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.requestWBSMasterData(headersMap)
    }

    fun requestUSMasterData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.requestUSMasterData(headersMap)
    }

    /**
     * This method and getCaptcha are the only two that take no header map.
     */
    fun requestLogin(requestBody: String): Call<String> {
        return retrofitService.requestLogin(requestBody)
    }

    fun requestResendOtp(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.resendOtp(headersMap)
    }

    fun getCaptcha(requestBody: String): Call<String> {
        return retrofitService.getCaptcha(requestBody)
    }

    fun requestVerifyOtp(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.verifyOtp(headersMap, requestBody)
    }

    fun requestResetPassword(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.resetPassword(headersMap, requestBody)
    }

    fun requestChangePassword(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.changePassword(headersMap, requestBody)
    }

    /**
     * Each returned Call can run only once, so retrying an upload needs clone() or a fresh call to
     * this method.
     */
    fun requestUploadImage(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.uploadImage(headersMap, requestBody)
    }

    fun requestGetUnmappedImageScheduleData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.getUnmappedImageScheduleData(headersMap)
    }

    /**
     * Logout is only forwarded; nothing here clears headers or stored state, so that is left to
     * the caller.
     */
    fun logout(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.logout(headersMap, requestBody)
    }

    fun requestActiveVersion(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.getActiveVersion(headersMap)
    }


    /**
     * saveWardStatus is declared as a GET, so only the headers reach the server.
     */
    fun requestSaveWardStatus(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.saveWardStatus(headersMap)
    }

    fun requestgetVillageDetails(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.getVillageDetails(headersMap, requestBody)
    }

    fun requestDownloadSchedulePdf(headersMap: HashMap<String, String>, requestBody: String): Call<String> {
        return retrofitService.downloadSchedulePdf(headersMap, requestBody)
    }

    fun requestValidationData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.validationData(headersMap)
    }

    /**
     * Forwards to the service's requestChangeStatus, which posts the body to save-lat-long-data.
     */
    fun requestChangeStatus(headersMap: HashMap<String, String>, requestBody:
    String): Call<String> {
        return retrofitService.requestChangeStatus(headersMap, requestBody)
    }
    /**
     * Sends headers only; any failure shows up only when the caller runs the Call, either as an
     * unsuccessful Response or as an exception.
     */
    fun requestLatLongData(headersMap: HashMap<String, String>): Call<String> {
        return retrofitService.requestLatLongData(headersMap)
    }
}
