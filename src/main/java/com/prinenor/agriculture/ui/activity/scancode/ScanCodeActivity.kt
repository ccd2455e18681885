/*
 * Scans QR and bar codes, either from live frames of the back camera or from one image picked in
 * the gallery, and returns the first decoded text to the caller. Once camera permission is
 * granted, CameraX binds a preview and an image analyzer; the analyzer turns each frame into a
 * bitmap and hands it to ScanUtil on a single background thread. Both the camera path and the
 * gallery path end in scanSuccess, which sets a shared flag so later frames are skipped, then
 * unbinds the camera and finishes with the text under the extra "scanResult". A scan-line
 * animation loops for as long as the screen is shown.
 */
package com.prinenor.agriculture.ui.activity.scancode

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.VibrateUtils
import com.prinenor.agriculture.R
import com.prinenor.agriculture.databinding.ActivityScanCodeBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.logD
import com.dalsavia.fastjetpack.extend.showLongToast
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.utils.GlideEngine

import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

class ScanCodeActivity : BaseActivity<BaseViewModel, ActivityScanCodeBinding>() {

    // Scan type 0 recognizes all supported code types
    private val cameraScanOption =
        HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
            .setPhotoMode(false).create()
    /**
     * Same types as cameraScanOption but with photo mode on; it is used only for still images
     * picked from the gallery.
     */
    private val photoScanOption =
        HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
            .setPhotoMode(true).create()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // The camera opens only from the grant callback, so without permission no preview or
        // analysis is ever bound and only a long toast is shown.
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    openCamera()
                }

                override fun onDenied() {
                    showLongToast("相机权限被拒绝，无法使用扫码功能")
                }
            }).request()

        // Both animations move the scan line by this distance, 230 dp converted to pixels, down
        // and then back up, 1500 ms each way.
        val top = dp2px(230)
        upToDownAnimation = TranslateAnimation(0f, 0f, 0f, top.toFloat())
        upToDownAnimation.duration = 1500
        upToDownAnimation.fillAfter = true
        upToDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Each animation starts the other when it ends, so the line bounces without stopping;
            // downToUpAnimation is assigned below, before this callback can first fire.
            override fun onAnimationEnd(animation: Animation?) {
                val scanLine = findViewById<ImageView>(R.id.scanLine)
                scanLine.startAnimation(downToUpAnimation)
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        downToUpAnimation = TranslateAnimation(0f, 0f, top.toFloat(), 0f)
        downToUpAnimation.duration = 1500
        downToUpAnimation.fillAfter = true
        downToUpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                val scanLine = findViewById<ImageView>(R.id.scanLine)
                scanLine.startAnimation(upToDownAnimation)
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        // Both lateinit animations are set by now, so starting the first one here is what begins
        // the loop.
        val scanLine = findViewById<ImageView>(R.id.scanLine)
        scanLine.startAnimation(upToDownAnimation)

        findViewById<ImageView>(R.id.light).setOnClickListener {
            // Taps before the camera is bound do nothing.
            val camera = this.camera ?: return@setOnClickListener
            val state = camera.cameraInfo.torchState.value
            // A null torch state counts as off, so the first tap turns the torch on.
            if (state == null || state != TorchState.ON) {
                camera.cameraControl.enableTorch(true)
            } else {
                camera.cameraControl.enableTorch(false)
            }
        }
        // These two handlers only swap which icon looks selected; neither changes the scan
        // options.
        findViewById<LinearLayout>(R.id.qrCode).setOnClickListener {
            findViewById<ImageView>(R.id.qrCodeIcon).setImageResource(R.drawable.scan_qrcode_selected)
            findViewById<ImageView>(R.id.barCodeIcon).setImageResource(R.drawable.scan_barcode)
        }
        findViewById<LinearLayout>(R.id.barCode).setOnClickListener {
            findViewById<ImageView>(R.id.qrCodeIcon).setImageResource(R.drawable.scan_qrcode)
            findViewById<ImageView>(R.id.barCodeIcon).setImageResource(R.drawable.scan_barcode_selected)
        }
    }

    /**
     * Opens the gallery for one compressed image and decodes its compressPath; a null list or
     * empty selection returns silently, while a file that is unreadable or holds no readable code
     * shows the same failure toast.
     */
    override fun onActionClick(view: View) {
        PictureSelector.create(getActivity())
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .isCompress(true)
            .imageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result.isNullOrEmpty()) return
                    val bitmap: Bitmap? = BitmapFactory.decodeFile(result[0]?.compressPath)
                    if (bitmap == null) {
                        showToast("识别失败，请使用二维码或条形码图片")
                        return
                    }
                    val hmsScans = ScanUtil.decodeWithBitmap(this@ScanCodeActivity, bitmap, photoScanOption)
                    // The bitmap is released right after decoding, since only the results in
                    // hmsScans are used after this.
                    bitmap.recycle()
                    if (hmsScans != null && hmsScans.isNotEmpty()) {
                        //展示解码结果
                        val originalValue = hmsScans[0]?.originalValue
                        // Only the first result is used, and an empty or null value counts as a
                        // failure.
                        if (!originalValue.isNullOrEmpty()) {
                            scanSuccess(originalValue)
                            return
                        }
                    }
                    showToast("识别失败，请使用二维码或条形码图片")
                }

                override fun onCancel() {

                }
            })
    }

    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * A single thread, so frames are analyzed one at a time and in order; it is shut down when the
     * activity is destroyed.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    private fun openCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, which is needed because it touches views and
        // binds to this activity's lifecycle.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val cameraSelector: CameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

            //预览
            val preview: Preview = Preview.Builder().build()
            //设置预览画面
            preview.setSurfaceProvider(findViewById<PreviewView>(R.id.cameraView).surfaceProvider)

            //需要解析的数据
            val analysis = ImageAnalysis.Builder().build()
            // Analysis runs off the main thread, so scanSuccess must post its UI work back to it.
            analysis.setAnalyzer(analysisExecutor, QrCodeImageAnalysis())

            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                analysis
            )
            camera?.apply {
                // Without a flash unit the torch controls are never made visible and torch state
                // is not observed.
                if (!this.cameraInfo.hasFlashUnit()) return@addListener
                findViewById<ImageView>(R.id.light).visible()
                findViewById<TextView>(R.id.lightTitle).visible()
                // The icon and label follow the real torch state, so they stay right however the
                // torch was switched.
                this.cameraInfo.torchState.observe(this@ScanCodeActivity) {
                    if (it == null || it != TorchState.ON) {
                        findViewById<ImageView>(R.id.light).setImageResource(R.drawable.scan_light_close)
                        findViewById<TextView>(R.id.lightTitle).text = "打开照明"
                    } else {
                        findViewById<ImageView>(R.id.light).setImageResource(R.drawable.scan_light_open)
                        findViewById<TextView>(R.id.lightTitle).text = "关闭照明"
                    }
                }
            }

        }, ContextCompat.getMainExecutor(getActivity()))
    }

    /**
     * Written by scanSuccess on either thread and read by analyze on the analysis thread; once
     * true, frames that are still queued are ignored.
     */
    private var scanFinish = false
    inner class QrCodeImageAnalysis : ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            if (scanFinish) return
            val bitmap = imageProxyToBitmap(image)
            // The frame is released as soon as its pixels are copied into the bitmap, so CameraX
            // can deliver the next frame while this one is decoded.
            image.close()
            val hmsScans = ScanUtil.decodeWithBitmap(this@ScanCodeActivity, bitmap, cameraScanOption)
            bitmap.recycle()
            if (hmsScans != null && hmsScans.isNotEmpty()) {
                //展示解码结果
                val originalValue = hmsScans[0]?.originalValue
                if (!originalValue.isNullOrEmpty()) {
                    scanSuccess(originalValue)
                }
            }
        }
    }

    /**
     * Reached from the analysis thread or from the gallery callback; the flag is set at once, and
     * closing the camera, vibrating for 300 ms, setting RESULT_OK and finishing all run on the UI
     * thread.
     */
    private fun scanSuccess(result: String) {
        scanFinish = true
        runOnUiThread {
            closeCamera()
            result.logD("扫码结果：")
            VibrateUtils.vibrate(300)
            setResult(RESULT_OK, Intent().putExtra("scanResult", result))
            finish()
        }
    }

    /**
     * Copies plane 0 (Y) first, then plane 2, then plane 1, because NV21 places V before U; for a
     * 640x480 frame the Y part fills bytes 0 to 307199 and the chroma bytes follow. The array then
     * goes through a JPEG encoding at quality 100 and is decoded back as ARGB_8888 for ScanUtil.
     */
    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        val planes = image.planes
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        //U and V are swapped
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
        val imageBytes = out.toByteArray()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
    }

    private fun closeCamera() {
        // Unbinding stops both the preview and the analyzer, so no more frames reach analyze after
        // a result.
        cameraProvider?.unbindAll()
    }

    /**
     * Assigned in initView; each one's end listener starts the other.
     */
    private lateinit var upToDownAnimation: TranslateAnimation
    private lateinit var downToUpAnimation: TranslateAnimation
}
