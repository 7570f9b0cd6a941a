package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Five-tab form. Each showWbInfo* function leaves exactly one layarWbInfo* layout visible and
 * gives only its tab the color_selected_tab background; the other tabs are set back to white.
 */
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    /**
     * lateinit, so showWbInfoThree throws UninitializedPropertyAccessException if any selection is
     * present before this is assigned.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * Master-data ids kept as strings. An empty string means no selection has been resolved yet.
     */
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""

    /**
     * These take the activity as `that`, so they can reach its private binding and id fields from
     * outside an instance.
     */
    companion object {

        fun showWbInfoOne(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoOne.root.visibility = View.VISIBLE
            that.binding.layarWbInfoTwo.root.visibility = View.GONE
            that.binding.layarWbInfoThree.root.visibility = View.GONE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
        }

        /**
         * Same end state as showWbInfoOne. Only the order of the visibility changes differs.
         */
        fun showWbInfoTwo(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            that.binding.layarWbInfoThree.root.visibility = View.GONE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE
            that.binding.layarWbInfoOne.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
        }

        fun scrollToTop(that: WaterBodySchemeReDraftingActivity) {
            // Scrolls immediately, unlike the posted runnable in showWbInfoThree.
            that.binding.mScrollView.scrollTo(0, 0)
        }


        fun showWbInfoThree(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoOne.root.visibility = View.GONE
            that.binding.layarWbInfoTwo.root.visibility = View.GONE
            that.binding.layarWbInfoThree.root.visibility = View.VISIBLE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
            // post queues the runnable on the UI thread, so it runs only after this function
            // returns and the visibility changes above have been handled.
            that.binding.mScrollView.post(WaterBodySchemeReDraftingRunnableDispatcher(that, 3))

            // These calls run again every time tab three is opened, on fields that live in layout
            // one.
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUidRU, that)
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUidState, that)
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUiDist, that)
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUidTehsilBlockTown, that)
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUidVillageWard, that)
            CommonHelper.bindingAfterUidField(that.binding.layarWbInfoOne.wbsUidSlNoWaterBody, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLatitudeDegree, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLatitudeMinute, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLatitudeSecond, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLongitudeDegree, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLongitudeMinute, that)
            CommonHelper.bindingAfterCoordinateField(that.binding.layarWbInfoOne.wbsLongitudeSecond, that)

            // Each entry reads "code-label"; map the selected code back to its master-data id.
            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                // Keeps the text before the first hyphen, so "2-Private" gives "2". A label with
                // no hyphen is used whole.
                s = s.split("-").toTypedArray()[0]
                // There is no break, so if several entries share the code, the last one wins. If
                // nothing matches, the id keeps its earlier value, which may be "" or a stale id
                // from a previous visit.
                for (data in that.mMasterData.refWaterBodyLocation) {
                    if (data.waterBodyLocationCode.toString() == s) {
                        that.mRefWhetherLocatedDTribalId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsOwnership, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refWaterBodyOwnership) {
                    if (data.ownerCode.toString() == s) {
                        that.mRefOwnershipId = data.id.toString()
                    }
                }
            }

            // The in-use answer is resolved through refSelection, not through a list specific to
            // water bodies.
            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refSelection) {
                    if (data.selectionCode.toString() == s) {
                        that.mRefWhetherWaterBodyInUseId = data.id.toString()
                    }
                }
            }

            // The preference fields are text views, not spinners. They are skipped only when the
            // text is empty; ignoreCase has no effect against "".
            if (!that.binding.layarWbInfoTwo.wbsInUsePref1.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId1 = data.id.toString()
                    }
                }
            }

            if (!that.binding.layarWbInfoTwo.wbsInUsePref2.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId2 = data.id.toString()
                    }
                }
            }

            // All three preferences are matched against the same refReasonWaterBodyStatusInUse
            // list, so the same code in two fields yields the same id.
            if (!that.binding.layarWbInfoTwo.wbsInUsePref3.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId3 = data.id.toString()
                    }
                }
            }

            // Not-in-use reasons come from a separate list, refReasonWaterBodyStatusNotInUse. It
            // is resolved regardless of the in-use answer above.
            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsNotInUseReason, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusNotInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefNotInUseReasonId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refWaterBodyNature) {
                    if (data.waterBodyNatureCode.toString() == s) {
                        that.mRefWaterBodyTypeByNatureId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSelectedItem(that.binding.layarWbInfoTwo.wbsManMadeWaterBodyType, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refManMadeWaterBodyType) {
                    if (data.waterBodyTypeCode.toString() == s) {
                        that.mRefManMadeWaterBodyTypeId = data.id.toString()
                    }
                }
            }

        }
    }
}
