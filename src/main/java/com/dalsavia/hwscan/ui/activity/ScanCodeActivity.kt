/*
 * Scans QR codes and barcodes either from a live back-camera feed or from one image picked in the
 * gallery, and returns the decoded text to the caller. After camera permission is granted, a
 * preview and a frame analyzer are bound to the activity lifecycle; each frame is copied into a
 * bitmap and passed to the scan kit decoder on a single background thread. Both paths end in
 * scanSuccess, which sets a flag read by the analyzer, unbinds the camera on the UI thread and
 * finishes with RESULT_OK and a "scanResult" extra. A scan line bounces between two chained
 * translate animations, and the torch controls appear only when the camera reports a flash unit.
 */
package com.dalsavia.hwscan.ui.activity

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
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.VibrateUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalsavia.fastjetpack.base.BaseActivity
import com.dalsavia.fastjetpack.base.BaseViewModel
import com.dalsavia.fastjetpack.binding.visible
import com.dalsavia.fastjetpack.extend.dp2px
import com.dalsavia.fastjetpack.extend.logD
import com.dalsavia.fastjetpack.extend.showLongToast
import com.dalsavia.fastjetpack.extend.showToast
import com.dalsavia.fastjetpack.model.Permission
import com.dalsavia.fastjetpack.ui.popup.RequestPermissionPopup
import com.dalsavia.fastjetpack.utils.pictureselector.CompressEngine
import com.dalsavia.fastjetpack.utils.pictureselector.GlideEngine
import com.dalsavia.hwscan.R
import com.dalsavia.hwscan.databinding.ActivityScanCodeBinding
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

/**
 * 二维码扫码
 */
class ScanCodeActivity: BaseActivity<BaseViewModel, ActivityScanCodeBinding>() {

    /**
     * The two animations start each other from their end listeners, so both are assigned in
     * initView before the first one is started.
     */
    private lateinit var downToUpAnimation: TranslateAnimation
    private lateinit var upToDownAnimation: TranslateAnimation
    /**
     * Stays null until the provider future completes, so closeCamera does nothing before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null until binding succeeds, so torch clicks before that are ignored.
     */
    private var camera: Camera? = null
    // 图像分析线程
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    // 扫码结束标志
    private var scanFinish: Boolean = false
    // 实时流扫码对象
    private val cameraScanOption: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator()
        .setHmsScanTypes(0)
        .setPhotoMode(false).create()
    // 图片扫码对象
    val photoScanOption = HmsScanAnalyzerOptions.Creator()
        .setHmsScanTypes(0)
        .setPhotoMode(true).create()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        super.initView(savedInstanceState)

        // The camera is opened only when every requested permission is granted; otherwise a toast
        // is shown and nothing is bound.
        RequestPermissionPopup.create(
            this, arrayListOf(Permission(
                "相机",
                "用于打开相机进行扫码",
                arrayListOf(Manifest.permission.CAMERA)
            ))
        ) { allGranted, granted, deniedForever, denied ->
            if (!allGranted) {
                showLongToast("相机权限被拒绝，将无法使用扫码功能")
                return@create
            }
            openCamera()
        }.show()

        // The line moves between offset 0 and 230 dp converted to pixels, for example 690 px on a
        // screen with density 3.
        val distance = 230.dp2px()
        upToDownAnimation = TranslateAnimation(0f, 0f, 0f, distance.toFloat()).apply {
            duration = 1500
            // fillAfter holds the line at its end position until the opposite animation starts, so
            // it does not snap back between the two halves.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }
                // 从上往下动画结束后，开启从下往上动画
                override fun onAnimationEnd(animation: Animation) {
                    // Starting the reverse animation here and in the other listener forms an
                    // endless up-and-down loop.
                    mDatabind.scanLine.startAnimation(downToUpAnimation)
                }
                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        downToUpAnimation = TranslateAnimation(0f, 0f, distance.toFloat(), 0f).apply {
            duration = 1500
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }
                // 从下往上动画结束后，开启从上往下动画
                override fun onAnimationEnd(animation: Animation) {
                    mDatabind.scanLine.startAnimation(upToDownAnimation)
                }
                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        // 开启动画
        mDatabind.scanLine.startAnimation(upToDownAnimation)

        // 启用/禁用闪光灯
        mDatabind.light.setOnClickListener {
            camera?.let {
                // A null torch state also counts as not ON, so a click in that case turns the
                // torch on.
                if (it.cameraInfo.torchState.value != TorchState.ON) {
                    it.cameraControl.enableTorch(true)
                } else {
                    it.cameraControl.enableTorch(false)
                }
            }
        }
    }

    /**
     * 从相册中添加
     *
     * @param view
     */
    override fun onActionClick(view: View) {
        // 授权
        RequestPermissionPopup.create(this, arrayListOf(Permission(
            "文件读写",
            "用于访问本地相册，从相册中选择图片进行扫码识别",
            arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        )), {
            // 从本地选择一张图片
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(CompressEngine())
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // 选择处理
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A cancelled or empty selection returns silently, without a toast.
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        // Reads the compressed copy's path, since selection goes through the
                        // compression engine set above.
                        val bitmap: Bitmap? = BitmapFactory.decodeFile(result[0].compressPath)
                        if (bitmap == null) {
                            showToast("识别失败，请使用二维码或条形码图片")
                            return
                        }
                        // 解码码图片
                        val hmsScans = ScanUtil.decodeWithBitmap(this@ScanCodeActivity, bitmap, photoScanOption)
                        // The bitmap is no longer needed once the decode returns, so its pixel
                        // memory is released immediately.
                        bitmap.recycle()
                        // 识别失败
                        if (hmsScans == null || hmsScans.isEmpty() || hmsScans[0].originalValue.isNullOrEmpty()) {
                            showToast("识别失败，请使用二维码或条形码图片")
                            return
                        }
                        // 识别成功
                        scanSuccess(hmsScans[0].originalValue)
                    }

                    override fun onCancel() {
                    }
                })
        }).show()
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // The listener runs on the main executor, so binding use cases and touching views happen
        // on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // 相机选择，启用后置摄像头
            val cameraFacing = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
            // 预览对象
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(mDatabind.cameraView.surfaceProvider)
            }
            // The analyzer runs on the single-thread executor, so frames are decoded one at a time
            // off the UI thread.
            val imageAnalyzesCase = ImageAnalysis.Builder().build().apply {
                setAnalyzer(analysisExecutor, QrCodeImageAnalysis())
            }
            // 绑定到生命周期
            camera = cameraProvider?.bindToLifecycle(this, cameraFacing, preview, imageAnalyzesCase)
            camera?.let {
                if (!it.cameraInfo.hasFlashUnit()) {
                    // Without a flash unit the camera stays bound but the torch button and label
                    // stay hidden.
                    return@addListener
                }
                mDatabind.light.visible()
                mDatabind.lightTitle.visible()
                // Observing the actual torch state keeps the icon and label in step with every
                // change, including those made by the click handler.
                it.cameraInfo.torchState.observe(this) { torchState ->
                    // 是否开启闪光灯
                    if (torchState != TorchState.ON) {
                        mDatabind.light.setImageResource(R.mipmap.scan_light_close)
                        mDatabind.lightTitle.text = "打开照明"
                    } else {
                        mDatabind.light.setImageResource(R.mipmap.scan_light_open)
                        mDatabind.lightTitle.text = "关闭照明"
                    }
                }
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * 关闭相机
     */
    private fun closeCamera() {
        // Unbinding stops both preview and analysis, so no further frames reach the analyzer.
        cameraProvider?.unbindAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutdown lets an already queued analysis finish but accepts no new tasks.
        analysisExecutor.shutdown()
    }

    /**
     * 扫描成功
     *
     * @param result
     */
    fun scanSuccess(result: String) {
        // 标记扫码结束，停止后续解析
        scanFinish = true
        // scanSuccess can be called from the analysis thread, so camera and result work is posted
        // to the UI thread; the flag is set before posting so later frames are dropped at once.
        runOnUiThread {
            // 关闭相机
            closeCamera()
            // 显示扫码结果
            result.logD("扫码结果：")
            // 振动
            VibrateUtils.vibrate(300)
            // 回传数据
            setResult(RESULT_OK, Intent().putExtra("scanResult", result))
            finish()
        }
    }

    /**
     * 分析最新摄像图像的分析
     */
    inner class QrCodeImageAnalysis: ImageAnalysis.Analyzer {
        override fun analyze(image: ImageProxy) {
            // 扫码结束，停止解析
            if (scanFinish) {
                // Frames arriving after a successful scan are skipped without decoding.
                return
            }

            val bitmap = imageProxyToBitmap(image)
            // The frame is closed as soon as its bytes are copied, which frees the buffer so the
            // next frame can be delivered while decoding continues on the bitmap.
            image.close()

            // 解码码图片
            val hmsScans = ScanUtil.decodeWithBitmap(this@ScanCodeActivity, bitmap, cameraScanOption)
            bitmap.recycle()

            // 识别失败
            if (hmsScans == null || hmsScans.isEmpty() || hmsScans[0].originalValue.isNullOrEmpty()) {
                return
            }

            // 识别成功
            scanSuccess(hmsScans[0].originalValue)
        }
    }

    /**
     * ImageProxy转Bitmap
     *
     * @param image
     * @return
     */
    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        // Plane 0 is copied first, then plane 2, then plane 1, into one array treated as NV21.
        val planeProxy = image.planes[0]
        val planeProxyV = image.planes[1]
        val planeProxyU = image.planes[2]
        // 读取前先记录各平面长度，读取会移动缓冲区位置
        val ySize = planeProxy.buffer.remaining()
        val vSize = planeProxyV.buffer.remaining()
        val uSize = planeProxyU.buffer.remaining()
        // Example: ySize 307200 with 153599 bytes in each other plane gives 614398 bytes; plane 2
        // starts at offset 307200 and plane 1 at 460799.
        val nv21 = ByteArray(ySize + vSize + uSize)
        planeProxy.buffer.get(nv21, 0, ySize)
        planeProxyU.buffer.get(nv21, ySize, uSize)
        planeProxyV.buffer.get(nv21, ySize + uSize, vSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
        val outputStream = ByteArrayOutputStream()
        // The whole frame is compressed to JPEG at quality 100 and decoded back, producing an
        // ARGB_8888 bitmap for the decoder.
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, outputStream)
        val imageBytes = outputStream.toByteArray()
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888 // 强制使用 Bitmap.Config.ARGB_8888
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
    }
}
