package `in`.gov.eldazo.view_model

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.ResLoginModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in and the master-data download through the view model, as LoginActivity calls it, against
 * the census-server replacement on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class MicensusViewModelTest {

    private lateinit var server: CensusServer
    private lateinit var viewModel: MicensusViewModel

    @Before
    fun startServer() {
        server = CensusServer.start()
        viewModel = MicensusViewModel(MicensusRepository(MicensusNetworkService.create()))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until the call's result has been posted. */
    private fun <T> await(data: LiveData<T>): T {
        val until = System.currentTimeMillis() + 15_000
        while (data.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value ?: throw AssertionError("nothing was posted; errorMessage: ${viewModel.errorMessage.value}")
    }

    private fun login(captcha: String): ResLoginModel {
        viewModel.requestLogin("rural.enumerator", "Rural@2024", captcha, "device-1", "1.0", "35")
        return await(viewModel.responseLogin)
    }

    @Test
    fun loginWithTheShownCaptchaSignsTheUserIn() {
        viewModel.requestCaptcha("device-1")
        val captcha = await(viewModel.responseCaptcha)
        assertEquals(6, captcha.length)

        val result = login(captcha)

        assertEquals("success", result.status)
        assertEquals("rural", result.loginRes!!.roleDescription)
        assertNotNull(result.loginRes!!.token)
        // The token the app keeps is the one the server now accepts for this user.
        assertEquals(server.store.tokenOf("rural.enumerator"), result.loginRes!!.token)
    }

    @Test
    fun aWrongCaptchaTakesTheFailPathAndUsesTheCaptchaUp() {
        viewModel.requestCaptcha("device-1")
        val shown = await(viewModel.responseCaptcha)

        // '0' is never part of a captcha.
        val result = login("000000")

        assertEquals("fail", result.status)
        assertEquals("Invalid captcha", result.loginRes!!.message)
        assertNull(server.store.tokenOf("rural.enumerator"))
        // The shown captcha went with the failed attempt; the screen has to ask for a new one.
        viewModel.responseLogin.value = null
        assertEquals("fail", login(shown).status)
    }

    @Test
    fun theMasterDataBodyParsesIntoTheMasterModel() {
        viewModel.requestCaptcha("device-1")
        val token = login(await(viewModel.responseCaptcha)).loginRes!!.token!!

        viewModel.requestMasterData(token)
        // The view model posts the body still encrypted; LoginActivity stores it and decrypts it.
        val stored = await(viewModel.responseMaster)
        val master = Gson().fromJson(EncriptionDecriptionUtils.decryptionOfData(stored), MiCensusResponseMasterModel::class.java)

        assertEquals("success", master.status)
        assertEquals(listOf("Madhya Pradesh"), master.refState.map { it.stateName })
        assertEquals(listOf("Ashta"), master.refBlockTehsil.map { it.blockTehsilName })
        // A rural user gets the villages of the block given to the user and no wards.
        val blockIds = master.refBlockTehsil.map { it.id }
        assertEquals(listOf("Kotri", "Jawar"), master.refVillage.map { it.villageName })
        assertTrue(master.refVillage.all { it.refBlockTehsilId in blockIds })
        assertTrue(master.refWard.isEmpty())
        assertTrue(master.refSchemeType.isNotEmpty() && master.refWaterBodyType.isNotEmpty())
    }
}
