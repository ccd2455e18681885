/*
 * Supplies map tiles from a local file cache and downloads them on a miss. getTile looks for
 * x_y_z.jpg in the cache directory created at construction and returns its bytes if present.
 * Otherwise it formats baseUrl with x, y, z in that order, fetches it and writes the body to that
 * file before returning it. Every tile is width by height.
 */
package com.dalsavia.amap.tile

import com.amap.api.maps.model.Tile
import com.amap.api.maps.model.TileProvider
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.lzy.okgo.OkGo
import java.io.File

/**
 * @Description 具有缓存功能的Tile Provider
 * @param baseUrl base url format taking x, y, z, like '.../%d/%d/%d.jpg'
 * @param width Tile图片宽度
 * @param height Tile图片高度
 */
class CacheTileProvider(private val baseUrl: String = "",
                        val width: Int = 256,
                        val height: Int = 256) : TileProvider {

    private val cacheDir = File(PathUtils.getExternalAppCachePath() + "/map/tile/google")

    init {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
    }

    override fun getTile(x: Int, y: Int, z: Int): Tile? {
        //优先从本地找
        val fileName = "${x}_${y}_${z}.jpg"
        val cacheFile = File("${cacheDir.absolutePath}/$fileName")
        // Any existing file counts as a hit, with no age check, so a stored tile is reused until
        // it is deleted.
        if (cacheFile.exists()) {
            //本地已有缓存文件，直接读取本地文件
            return Tile(this.tileWidth, this.tileHeight, FileIOUtils.readFile2BytesByStream(cacheFile))
        }
        try {
            //请求Tile图片数据，然后本地缓存
            val response = OkGo.get<ByteArray>(String.format(baseUrl, x, y, z)).execute()
            if (response.isSuccessful && response.body() != null) {
                // the body can only be read once
                val bytes = response.body()!!.bytes()
                // If the write fails, the downloaded bytes are dropped and NO_TILE is returned.
                return if (FileIOUtils.writeFileFromBytesByStream(cacheFile, bytes)) {
                    Tile(this.tileWidth, this.tileHeight, bytes)
                } else {
                    TileProvider.NO_TILE
                }
            }
            response.body()?.close()
            return TileProvider.NO_TILE
        } catch (throwable: Throwable) {
            return null
        }
    }

    override fun getTileWidth(): Int {
        return width
    }

    override fun getTileHeight(): Int {
        return height
    }

}
