package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel

class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

    lateinit var cameraPermission : Array<String>
    private lateinit var mData: SurfaceSchemeValidation
    lateinit var mViewModel: MicensusViewModel
    

    @SuppressLint("SetTextI18n")
    private fun showWarningAlert() {

        // Built by hand from alert_yes_no so the shared yes/no layout is used in place of the
        // platform buttons.
        val alertDialog = AlertDialog.Builder(this).create()
        val inflater = layoutInflater
        val mAlertView = inflater.inflate(R.layout.alert_yes_no, null)
        val title = mAlertView.findViewById<TextView>(R.id.alertMessages)
        val closeIcon = mAlertView.findViewById<ImageView>(R.id.cancelAlert)
        val mClick = mAlertView.findViewById<TextView>(R.id.txtOkay)
        title.text = "Are you sure this scheme is meant for recharge of Ground water only"

        alertDialog.setView(mAlertView)
        // Closing the alert resets the ground-water recharge answer
        closeIcon.setOnClickListener {
            // Going back to the first spinner entry takes back the recharge-only answer, so the
            // irrigation fields stay as they were.
            binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)

            alertDialog.dismiss()
        }
        // Confirming clears and locks the command area and irrigation potential fields
        mClick.setOnClickListener {
            // Totals are cleared and locked along with the season values, so no stale sum remains
            // for a recharge-only scheme.
            binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
            binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCKharif.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCRabi.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCParennial.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCOther.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
            binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUKharif.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
            binding.layoutSwsIrrigationDetails.swsIPURabi.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUParennial.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUOther.isEnabled = false
            binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
            binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false

            alertDialog.dismiss()
        }

        // Tapping outside cannot dismiss the alert, so it closes through the close icon or the
        // confirm button.
        alertDialog.setCanceledOnTouchOutside(false)
        val alertDialogWindow = alertDialog.window
        if (alertDialogWindow != null) {
            // With a transparent window background only the inflated layout is drawn, without the
            // default dialog frame behind it.
            alertDialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    private fun updateTotalIPCField(){
        // Only a filled prefix of Kharif, Rabi, Perennial, Other is summed. A value after an empty
        // field is ignored: Kharif empty and Rabi 5 gives "0", and Kharif 2, Rabi empty, Other 4
        // gives "2.0".
        if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length > 0)  {
            // toFloat throws NumberFormatException on text that isn't a number, such as ".". The
            // sum is shown through Float.toString, so 2 + 3.5 shows "5.5" and 2 + 3 shows "5.0".
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().toFloat()
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0)  {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().toFloat()
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 &&
            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0) {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat() +
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().toFloat()

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0) {
            val total = binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().toFloat()

            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(total.toString())
        }
        else {
            // With Kharif empty the total is "0" and not blank, whatever the later fields hold.
            binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("0")
        }
    }

    /**
     * Same prefix rule as the IPC total: Kharif 1, Rabi 2, Perennial empty, Other 9 gives "3.0".
     */
    private fun updateTotalIPUField() {
      if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().length > 0)  {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().toFloat() +
              binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().toFloat()
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length > 0)  {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().toFloat()
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0 &&
          binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length > 0) {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat() +
                  binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().toFloat()

          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else if (binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length > 0) {
          val total = binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().toFloat()

          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(total.toString())
        }
        else {
          binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("0")
        }
    }


    /**
     * Re-enables only the inputs named by failed checks in mData.validationList; nothing is
     * disabled here, so a field stays locked unless one of its item numbers appears.
     */
    private fun validationCheck() {
        val gson = Gson()
        val validationCheckType = object : TypeToken<List<ValidationItem>>() {}.type
        val validationList: List<ValidationItem> =
            gson.fromJson(mData.validationList!!.trim().replace("\\\"", "\""), validationCheckType)
        for (check in validationList) {
            AppKonstant.debugLog("Item: ${check.item_no}, Check: ${check.failed_check}")
            // Item numbers must match exactly, including the trailing dot, e.g. "16." and not
            // "16". Repeated items just enable the same field again.
            if(check.item_no.equals("6.(a)")){
                binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled=true
            }
            if(check.item_no.equals("8.(a)")){
                binding.layoutSwsCostDetails.swsCostOfConstruction.isEnabled=true
            }
            if(check.item_no.equals("8.(b)")){
                binding.layoutSwsCostDetails.swsCostOfMachinery.isEnabled=true
            }
            if(check.item_no.equals("8.(c)")){
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled=true
            }
            if(check.item_no.equals("16.")){
                binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.isEnabled=true
            }
            if(check.item_no.equals("20.")){
                // This can reopen the command area after the recharge-only confirmation has locked
                // it.
                binding.layoutSwsCommand.swsCulturableCommandArea.isEnabled=true
            }
            // This combined check reopens both the maintenance and construction cost fields, so
            // either value can be corrected.
            if(check.item_no.equals("8.(c)>8.(a)")){
                binding.layoutSwsCostDetails.swsCostOfMaintainenance.isEnabled=true
                binding.layoutSwsCostDetails.swsCostOfConstruction.isEnabled=true
            }
        }
    }


}
