/*
 * Splash screen that only inflates its layout; initUI does no work.
 */
package `in`.gov.eldazo.ui.account

import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySplashBBinding

class SplashActivityB : BaseActivity<ActivitySplashBBinding>() {

    override fun getViewBinding():ActivitySplashBBinding {
        return ActivitySplashBBinding.inflate(layoutInflater)
    }

    override fun initUI() {
    }

}
