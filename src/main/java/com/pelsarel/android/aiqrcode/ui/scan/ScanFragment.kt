/*
 * Hosts the live camera scanner and reacts to the codes it decodes. onCreateView binds some
 * optional views and several required ones, registers this fragment as the scanner's delegate, and
 * wires the flash, menu, OCR and zoom controls. onStart and onStop start and stop the scanner;
 * onDestroyView stops it and clears the delegate. onCodeScanned branches on the bulk-mode
 * preference. In bulk mode each result is saved, optionally copied, signalled with a beep, counted
 * and shown in a result panel; otherwise the scanner stops and ScanResultActivity opens. flashOn
 * is the state shared between the flash button's icon and the torch calls.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.mlkit.MLKitView
import app.core.AdCloseRunnable
import app.core.CameraScanner
import app.core.ClipboardUtils
import app.core.EffectPlayer
import app.core.HistoryDatabase
import app.core.RawResult
import app.core.ResultParser
import app.core.ScanClickListener
import app.core.ScanFragmentBinding
import app.core.TorchOnRunnable
import app.core.ViewBinder

class ScanFragment : Fragment(), CameraScanner.Delegate, View.OnClickListener {
    lateinit var binding: ScanFragmentBinding
    /**
     * Starts false, so the first tap takes the branch that schedules TorchOnRunnable, and every
     * tap flips it.
     */
    private var flashOn = false
    /**
     * Counts bulk-mode scans for this fragment instance only and is shown in countView; it is not
     * saved, so it restarts at zero when the fragment is recreated.
     */
    private var scanCount = 0
    /**
     * Created on the first bulk scan and closed in onPause.
     */
    private var beepPlayer: EffectPlayer? = null
    /**
     * Opened on the first bulk scan and then reused for every later bulk result.
     */
    private var bulkResults: HistoryDatabase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_scan, container, false)
        // These views only exist in some layout variants.
        val countView = ViewBinder.findChildViewById(R.id.count_view, view) as TextView?
        ViewBinder.findChildViewById(R.id.result_image, view) as ImageView?
        val titleView = ViewBinder.findChildViewById(R.id.title_view, view) as TextView?
        val resultPanel = ViewBinder.findChildViewById(R.id.result_panel, view) as ConstraintLayout?
        val zoomMaxButton = ViewBinder.findChildViewById(R.id.zoom_max_button, view) as ImageView?
        val zoomMinButton = ViewBinder.findChildViewById(R.id.zoom_min_button, view) as ImageView?
        // The remaining views are required; the first missing one is reported by its id.
        var missingId = R.id.zoom_seek_bar
        val zoomSeekBar = ViewBinder.findChildViewById(R.id.zoom_seek_bar, view) as AppCompatSeekBar?
        if (zoomSeekBar != null) {
            missingId = R.id.menu_button
            val menuButton = ViewBinder.findChildViewById(R.id.menu_button, view) as ImageView?
            if (menuButton != null) {
                missingId = R.id.flash_button
                val flashButton = ViewBinder.findChildViewById(R.id.flash_button, view) as ImageView?
                if (flashButton != null) {
                    missingId = R.id.button_card
                    // button_card is required to be present, but it is not kept in the binding.
                    if ((ViewBinder.findChildViewById(R.id.button_card, view) as CardView?) != null) {
                        missingId = R.id.ocr_button
                        val ocrButton = ViewBinder.findChildViewById(R.id.ocr_button, view) as ImageView?
                        if (ocrButton != null) {
                            missingId = R.id.scanner_view
                            val scannerView = ViewBinder.findChildViewById(R.id.scanner_view, view) as MLKitView?
                            if (scannerView != null) {
                                // The optional views may be null here, which is why later code
                                // reaches them through ?.
                                binding = ScanFragmentBinding(
                                    view as ConstraintLayout, countView, titleView, resultPanel, zoomMaxButton,
                                    zoomMinButton, zoomSeekBar, menuButton, flashButton, ocrButton, scannerView
                                )
                                // Makes the scanner call onCodeScanned and onScanIdle on this
                                // fragment until onDestroyView clears the delegate.
                                scannerView.setDelegate(this)
                                binding.flashButton.setOnClickListener(this)
                                binding.menuButton.setOnClickListener(this)
                                binding.ocrButton.setOnClickListener(this)
                                binding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                        // This fires for programmatic progress changes as well as
                                        // drags, so the zoom buttons also pass through here.
                                        binding.scannerView.setCameraZoom(progress)
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

                                })
                                binding.zoomMinButton?.setOnClickListener(this)
                                binding.zoomMaxButton?.setOnClickListener(this)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The scanner is stopped and the delegate detached before the view goes away, so no scan
        // callback reaches a fragment that has no view.
        binding.scannerView.apply {
            stop()
            delegate = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        beepPlayer?.close()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the camera runs only while the fragment is started.
        binding.scannerView.start()
    }

    override fun onStop() {
        binding.scannerView.stop()
        super.onStop()
    }

    override fun onScanIdle() {
        // Ignored.
    }

    /**
     * A null rawResult means decoding failed; that case is only logged and shown as a toast.
     */
    override fun onCodeScanned(rawResult: RawResult?, resultFlag: Boolean) {
        if (rawResult != null) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // Bulk mode is off unless the preference has been set.
            if (sharedPreferences.getBoolean("preferences_bulk_mode", false)) {
                if (bulkResults == null) {
                    bulkResults = HistoryDatabase(requireActivity())
                }
                val parsedResult = ResultParser.makeResultHandler(requireActivity(), rawResult)
                // The !! holds because bulkResults was assigned just above when it was null.
                bulkResults!!.saveResult(rawResult, parsedResult)
                // Copying defaults to on, but an empty parsed result is never copied.
                if (sharedPreferences.getBoolean("preferences_copy_to_clipboard", true) && !parsedResult.isEmpty) {
                    ClipboardUtils.copyToClipboard(parsedResult.displayText, requireActivity())
                }
                // The camera is stopped before the result is shown.
                binding.scannerView.stop()
                if (beepPlayer == null) {
                    beepPlayer = EffectPlayer(requireActivity())
                }
                beepPlayer!!.playBeepSoundAndVibrate()
                // Posted on the scanner view's queue to run one second later, together with the
                // panel runnable below.
                binding.scannerView.postDelayed(AdCloseRunnable(this, 10), 1000L)
                // The count goes up before it is displayed, so the first bulk scan shows "1".
                scanCount++
                binding.resultPanel?.visibility = View.VISIBLE
                binding.titleView?.text = rawResult.text
                binding.countView?.text = scanCount.toString()
                // The listener is replaced on every scan, so a tap on the panel always acts on the
                // latest result and flag.
                binding.resultPanel?.setOnClickListener(ScanClickListener(this, rawResult, resultFlag))
                binding.resultPanel?.postDelayed(androidx.camera.camera2.internal.UiTaskRunnable(this, 13), 1000L)
            } else {
                // Outside bulk mode, each result stops the scanner and opens its own result
                // screen; MainActivity's rateCheckPending is set first.
                binding.scannerView.stop()
                ViewBinder.logEvent("scan_qr", "camera")
                val mainActivity = activity as MainActivity
                mainActivity.rateCheckPending = true
                ScanResultActivity.Launcher.start(requireActivity(), rawResult, resultFlag)
            }
        } else {
            ViewBinder.logEvent("scan_qr", "failed")
            Toast.makeText(requireActivity(), R.string.barcode_failure, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.flashButton) {
            binding.scannerView.apply {
                if (flashOn) {
                    // The torch is switched off only when the camera is running and the device
                    // reports a flash; otherwise only the icon changes.
                    val controller = cameraController
                    // The torch can only be switched off on an open camera that has a flash.
                    if (controller.isRunning && controller.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                        controller.flashController.setFlashEnabled(false, controller.camera)
                    }
                    binding.flashButton.setImageResource(R.drawable.ic_baseline_flash_off_24)
                } else {
                    // When the camera is running, TorchOnRunnable is posted with no delay;
                    // otherwise it waits 500 ms.
                    postDelayed(TorchOnRunnable(this), if (cameraController.isRunning) 0L else 500L)
                    binding.flashButton.setImageResource(R.drawable.ic_baseline_flash_on_24)
                }
            }
            // Toggled in both branches, even when no flash call was made.
            flashOn = !flashOn
        } else if (v == binding.menuButton) {
            (activity as MainActivity).launchImagePicker()
        } else if (v == binding.zoomMinButton) {
            // Setting the progress updates the zoom through the seek bar listener. The direct call
            // also applies it when the bar was already at that end, because then no change is
            // reported.
            binding.zoomSeekBar.progress = 0
            binding.scannerView.setCameraZoom(0)
        } else if (v == binding.zoomMaxButton) {
            // Same as the minimum button, using the bar's value 100.
            binding.zoomSeekBar.progress = 100
            binding.scannerView.setCameraZoom(100)
        } else if (v == binding.ocrButton) {
            // Text recognition runs in a separate activity started from here.
            startActivity(Intent(requireActivity(), OcrActivity::class.java))
        }
    }
}
