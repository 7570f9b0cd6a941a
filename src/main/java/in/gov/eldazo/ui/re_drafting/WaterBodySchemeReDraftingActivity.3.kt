package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefCentralScheme
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefWaterBodyContainsNoWaterSince
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Screen for redrafting a water body scheme. One info panel is shown at a time, and its tab is
 * highlighted.
 */
class WaterBodySchemeReDraftingActivity :
    BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    /**
     * Must be assigned before showWbInfoFour runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * Each id stays "" until a spinner choice is matched against the master data. A later failed
     * match keeps the previous value.
     */
    private var mRefWhetherBodyUnderRepairId: String = ""
    private var mRefWhetherAssociatedWithCentralSchemeId: String = ""
    private var mRefNameCentralSchemeId: String = ""
    private var mRefDoesWaterThroughoutYearId: String = ""
    private var mRefNoOfMonthsWithoutWaterId: String = ""


    /**
     * Shows panel four, highlights tab four, prepares the panel-one fields, and resolves the
     * panel-three spinner codes into master data ids.
     */
    private fun showWbInfoFour(activity: WaterBodySchemeReDraftingActivity) {
        activity.binding.layarWbInfoOne.root.visibility = View.GONE
        activity.binding.layarWbInfoTwo.root.visibility = View.GONE
        activity.binding.layarWbInfoThree.root.visibility = View.GONE
        activity.binding.layarWbInfoFour.root.visibility = View.VISIBLE
        activity.binding.layarWbInfoFive.root.visibility = View.GONE
        // Each helper call returns a binding that supplies the next tab, so the five calls must
        // stay in this order. Only the fourth tab gets color_selected_tab.
        var mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            activity.binding.wbOneTab,
            activity
        )
        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbTwoTab,
            activity
        )

        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbThreeTab,
            activity
        )

        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.color_selected_tab,
            mTabColorHelper.wbFourTab,
            activity
        )

        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbFiveTab,
            activity
        )

        // Posting queues the scroll on the view's message queue, so it runs after this method
        // returns rather than immediately.
        mTabColorHelper.mScrollView.post(ScrollToTopRunnable(activity, 0))

        // prepareUidField returns a binding that supplies the next field, so these calls form one
        // chain in order.
        var mFieldBinding = CommonHelper.prepareUidField(
            activity.binding.layarWbInfoOne.wbsUidRU,
            activity
        )
        mFieldBinding = CommonHelper.prepareUidField(
            mFieldBinding.layarWbInfoOne.wbsUidState,
            activity
        )
        mFieldBinding = CommonHelper.prepareUidField(
            mFieldBinding.layarWbInfoOne.wbsUiDist,
            activity
        )
        mFieldBinding = CommonHelper.prepareUidField(
            mFieldBinding.layarWbInfoOne.wbsUidTehsilBlockTown,
            activity
        )
        mFieldBinding = CommonHelper.prepareUidField(
            mFieldBinding.layarWbInfoOne.wbsUidVillageWard,
            activity
        )
        mFieldBinding = CommonHelper.prepareUidField(
            mFieldBinding.layarWbInfoOne.wbsUidSlNoWaterBody,
            activity
        )
        // Coordinate parts go through prepareCoordinateField instead of prepareUidField.
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLatitudeDegree,
            activity
        )
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLatitudeMinute,
            activity
        )
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLatitudeSecond,
            activity
        )
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLongitudeDegree,
            activity
        )
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLongitudeMinute,
            activity
        )
        mFieldBinding = CommonHelper.prepareCoordinateField(
            mFieldBinding.layarWbInfoOne.wbsLongitudeSecond,
            activity
        )

        // Resolve the selected spinner codes to master data ids
        if (!CommonHelper.isSpinnerSelection(
                mFieldBinding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                "Select"
            )
        ) {
            // The code is the text before the first "-". For example, "2-No" gives "2". Text
            // without "-" is used whole.
            val s: String =
                activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem
                    .toString().split("-")[0]
            // No break, so if several entries match the code, the last one wins. If none match,
            // the id keeps its earlier value.
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (TabColorHelper.hasSelectionCode(mSelection, s)) {
                    activity.mRefWhetherBodyUnderRepairId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem
                    .toString().split("-")[0]
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (TabColorHelper.hasSelectionCode(mSelection, s)) {
                    activity.mRefWhetherAssociatedWithCentralSchemeId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem
                    .toString().split("-")[0]
            for (mScheme: RefCentralScheme in activity.mMasterData.refCentralScheme) {
                // Central schemes are matched on schemeTypeCode as text, not through
                // hasSelectionCode.
                if (mScheme.schemeTypeCode.toString() == s) {
                    activity.mRefNameCentralSchemeId = mScheme.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem
                    .toString().split("-")[0]
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (TabColorHelper.hasSelectionCode(mSelection, s)) {
                    activity.mRefDoesWaterThroughoutYearId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsNoOfMonthWater,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem
                    .toString().split("~")[0]
            for (mSince: RefWaterBodyContainsNoWaterSince in activity.mMasterData.refWaterBodyContainsNoWaterSince) {
                if (mSince.schemeTypeCode.toString() == s) {
                    activity.mRefNoOfMonthsWithoutWaterId = mSince.id.toString()
                }
            }
        }
    }


    /**
     * Scrolls at once, unlike the posted ScrollToTopRunnable used in showWbInfoFour.
     */
    private fun scrollToTop(activity: WaterBodySchemeReDraftingActivity) {
        activity.binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Shows panel three and highlights tab three.
     */
    private fun showWbInfoThree(activity: WaterBodySchemeReDraftingActivity) {
        activity.binding.layarWbInfoThree.root.visibility = View.GONE
        activity.binding.layarWbInfoTwo.root.visibility = View.GONE
        activity.binding.layarWbInfoThree.root.visibility = View.VISIBLE
        activity.binding.layarWbInfoFour.root.visibility = View.GONE
        activity.binding.layarWbInfoFive.root.visibility = View.GONE
        var mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            activity.binding.wbOneTab,
            activity
        )
        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbTwoTab,
            activity
        )

        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.color_selected_tab,
            mTabColorHelper.wbThreeTab,
            activity
        )

        mTabColorHelper = TabColorHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbFourTab,
            activity
        )

        // The fifth tab is coloured directly with getColor instead of through the helper chain.
        mTabColorHelper.wbFiveTab.setBackgroundColor(
            activity.resources.getColor(
                R.color.white
            )
        )
    }
}
