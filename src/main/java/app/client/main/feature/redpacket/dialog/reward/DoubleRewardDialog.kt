/*
 * Shows the double-reward layout and turns its two buttons into the dialog's result through
 * BaseDialog.setResult, which also dismisses the dialog. The double button gives 2 and the single
 * button gives 1.
 */
package app.client.main.feature.redpacket.dialog.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.core.arch.dialog.BaseDialog
import net.yvandroidoe.utctssquare.fg.R

/**
 * The double-reward dialog: its result is 2 for the doubled reward, 1 for the plain one.
 */
class DoubleRewardDialog : BaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_double_reward, container, false)
        // The !! makes a layout without this id throw here, rather than leave the button without a
        // listener.
        view.findViewById<View>(R.id.double_reward_double)!!.setOnClickListener { setResult(RESULT_DOUBLE) }
        view.findViewById<View>(R.id.double_reward_single)!!.setOnClickListener { setResult(RESULT_SINGLE) }
        return view
    }

    companion object {
        const val RESULT_SINGLE = 1
        const val RESULT_DOUBLE = 2

        fun newInstance() = DoubleRewardDialog()
    }
}
