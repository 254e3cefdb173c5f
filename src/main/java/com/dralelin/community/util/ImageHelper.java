/*
 * Loads or rescales a picture, writes it as a JPEG into a folder on external storage and returns
 * the file path, or null when loading or saving fails. The two public paths both end in
 * saveBitmapToFile: one picks from a URI through the shared image loader, and the other shrinks an
 * in-memory Bitmap by decoding it at a sample size. A usage code from 1 to 4 sets the size limit,
 * and other values fall back to a default. The display options and the loader are static fields
 * that ensureInitialized creates on first use.
 */
package com.dralelin.community.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.dralelin.community.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageHelper {
    private static DisplayImageOptions displayOptions;
    private static ImageLoader imageLoader;
    private static final String TAG = ImageHelper.class.getCanonicalName();

    private static void ensureInitialized() {
        // Builds the options only on the first call and reuses them afterwards. RGB_565 uses two
        // bytes per pixel instead of four, at the cost of alpha.
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.header_user1)
                    .showImageForEmptyUri(R.drawable.header_user1)
                    .showImageOnFail(R.drawable.header_user1).cacheInMemory(true)
                    .cacheOnDisc(true).considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                    .build();
        }
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
    }

    /**
     * 加载选择的照片
     */
    public static String loadPhotoFromIntent(Intent data, int usage) {
        ensureInitialized();
        return loadPhotoFromUri(data.getData(), usage);
    }

    /**
     * 加载选择的照片
     */
    public static String loadPhotoFromUri(Uri uri, int usage) {
        ensureInitialized();
        Bitmap bitmap = null;
        // Usages 1 and 2 target 128 by 128, usages 3 and 4 target 512 by 512, and any other usage
        // keeps this 200 by 400 default.
        ImageSize targetSize = new ImageSize(200, 400); //result Bitmap will be fit to this size
        switch (usage) {
            case 1:
                targetSize = new ImageSize(128, 128);
                break;
            case 2:
                targetSize = new ImageSize(128, 128);
                break;
            case 3:
                targetSize = new ImageSize(512, 512);
                break;
            case 4:
                targetSize = new ImageSize(512, 512);
                break;
        }
        try {
            // A null URI makes uri.toString() throw inside this try block. The exception is only
            // logged, bitmap stays null, and the method returns null.
            bitmap = imageLoader.loadImageSync(uri.toString(), targetSize, displayOptions);
        } catch (Exception e){
            e.printStackTrace();
            System.out.print("pickPhoto"+e.getMessage());
        }
        return saveBitmapToFile(bitmap);
    }

    private static String saveBitmapToFile(Bitmap bitmap) {
        String filePath = null;
        if (bitmap != null) {
            // Files go to dralelin/xite under the external storage root. The result of mkdirs is
            // ignored, so a failed directory creation surfaces as FileNotFoundException when the
            // stream is opened.
            String baseUri = Environment.getExternalStorageDirectory().getPath() + "/dralelin/xite/";
            File destDirs = new File(baseUri);
            destDirs.mkdirs();
            // The file name is the current time down to milliseconds plus .jpg, so two saves in
            // the same millisecond use the same name, and the older file is deleted first.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_hhmmssSSS", Locale.CHINA).format(new Date());
            String fileName = timeStamp + ".jpg";
            // 图片名称 时间命名
            filePath = baseUri + fileName;
            File destFile = new File(filePath);
            if (destFile.exists()) {
                destFile.delete();
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(filePath);
                // Saved at quality 100. If the file cannot be opened, the path is reset to null so
                // callers see the failure.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                filePath = null;
            } finally {
                // Flush and close run on both paths. An IOException here is only logged and does
                // not clear filePath.
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }


    public static String compressAndSaveBitmap(Bitmap camera, int usage) {
        ensureInitialized();
        // camera must be non-null. When decoding fails, scaleBitmap returns null, and
        // saveBitmapToFile then returns null without writing anything.
        return saveBitmapToFile(scaleBitmap(camera, usage));
    }

    /**
     * 按用途限制像素数后重新解码图片
     * @param origin
     * 初始图片
     * @param usage
     * 用途，决定最大像素数
     */
    public static Bitmap scaleBitmap(Bitmap origin, int usage) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass decodes bounds only, which fills outWidth and outHeight without
        // allocating pixels. The Bitmap is first re-encoded as JPEG bytes so that BitmapFactory
        // has encoded data to measure.
        opts.inJustDecodeBounds = true;
        //把图片转换成byte流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //只读取图片尺寸
        BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
        // Pixel caps: 80000 by default, 16384 (128 by 128) for usages 1 and 2, and 262144 (512 by
        // 512) for usages 3 and 4.
        int maxPixel = 80000;
        switch (usage) {
            case 1:
                maxPixel = 16384;
                break;
            case 2:
                maxPixel = 16384;
                break;
            case 3:
                maxPixel = 512*512;
                break;
            case 4:
                maxPixel = 512*512;
                break;
        }
        // Passing -1 as the side length leaves only the pixel cap in force. Example: a 1000 by 800
        // image with usage 1 gives ceil(sqrt(800000 / 16384)) = 7, which rounds up to 8, so the
        // decoded image is about 125 by 100.
        opts.inSampleSize = calculateSampleSize(opts, -1, maxPixel);
        opts.inJustDecodeBounds = false;
        Bitmap newBitmap = null;
        try {
            // The second pass decodes the same JPEG bytes with the chosen sample size. If it
            // throws, the exception is logged and null is returned.
            newBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length, opts);
        } catch (Exception e){
            e.printStackTrace();
        }
        return newBitmap;
    }

    public static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeRawSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Raw sizes up to 8 round up to the next power of two, so 5 becomes 8 and 3 becomes 4.
        // Larger sizes round up to the next multiple of 8, so 11 becomes 16 and 17 becomes 24.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    private static int computeRawSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // lowerBound is the smallest whole factor that brings width times height within the pixel
        // cap. upperBound is the largest factor that keeps both sides at least minSideLength, or
        // 128 when that limit is -1.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // This check gives the pixel cap priority whenever it needs a larger factor than the side
        // limit allows.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // With both limits at -1, no scaling is asked for. Otherwise the pixel-cap bound is used
        // when no side limit is set, and the side bound is used when one is.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

}
