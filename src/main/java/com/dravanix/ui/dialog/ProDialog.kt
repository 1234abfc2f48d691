/*
 * A frameless, untitled dialog that offers the pro purchase. Its button starts a purchase through
 * BillingHelper and closes the dialog at once, so the dialog never sees the result. The cancel
 * text and the close icon only dismiss it. Instances are made with newInstance, which attaches an
 * empty argument Bundle.
 */
package com.dravanix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dravanix.R
import com.dravanix.billing.BillingHelper
import com.dravanix.databinding.FragmentDialogProBinding

class ProDialog : DialogFragment() {

    private lateinit var binding: FragmentDialogProBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_pro, container, false)

        // The title bar is removed and the window background is made transparent, so only the
        // inflated layout's own background is drawn.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPro.setOnClickListener {
            BillingHelper.makePurchase(requireContext())
            // The dialog is dismissed right after the purchase call returns, whatever the outcome
            // of the purchase.
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.ibClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(): ProDialog {
            val dialog = ProDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

}
