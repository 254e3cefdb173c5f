/*
 * ImageView that draws its image cropped to a circle, with a ring stroked around it. Each image
 * setter, size change and border width change leads to updateShader, which builds a BitmapShader,
 * the two radii and, through updateMatrix, a center-crop matrix. onDraw then paints a filled
 * circle with that shader and a stroked circle for the border. Setup requested before the
 * constructor finishes is deferred through the initialized and pendingSetup flags. The scale type
 * is fixed to CENTER_CROP.
 */
package com.dralelin.community.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dralelin.community.R;

public class CircleImageView extends ImageView{

    /**
     * getScaleType always reports this, and setScaleType rejects any other value.
     */
    private static final ScaleType scaleType=ScaleType.CENTER_CROP;

    /**
     * Used only when a drawable that is not a bitmap has to be rendered into a new bitmap.
     */
    private static final Bitmap.Config bitmapConfig=Bitmap.Config.ARGB_8888;

    /**
     * The bitmap the shader is built from; while it is null, updateShader leaves the paints as
     * they were.
     */
    private Bitmap sourceBitmap;

    private BitmapShader shader;

    //创建两个矩形，一个是imageRect，一个是viewRect

    private final RectF imageRect=new RectF();

    private final RectF viewRect=new RectF();

    /**
     * Reused between updates; updateMatrix resets it before each build.
     */
    private final Matrix shaderMatrix=new Matrix();

    private final Paint imagePaint=new Paint();

    private final Paint borderPaint=new Paint();

    private int borderColor= Color.WHITE;

    private int borderWidth=0;

    /**
     * Radius of the border stroke's center line, pulled in by half the stroke width so the outer
     * edge of the stroke touches the view edge.
     */
    private float borderRadius;

    private float imageRadius;

    private Rect sizeRect = new Rect();


    private int imageHeight;

    private int imageWidth;

    //Boolean头标

    private boolean initialized;

    /**
     * Set when updateShader runs during the ImageView constructor, for example when a drawable
     * from XML reaches the overridden setImageDrawable.
     */
    private boolean pendingSetup;

    private boolean borderEnabled = false;

    public CircleImageView(Context context){

        this(context, null);

    }

    public CircleImageView(Context context,AttributeSet attrs){

        this(context,attrs,0);

    }

    public CircleImageView(Context context,AttributeSet attrs,int defStyle){

        super(context,attrs,defStyle);

        // Goes to the superclass directly because the override below accepts CENTER_CROP but never
        // passes it on.
        super.setScaleType(scaleType);

        // 获得自定义属性组

        TypedArray attributes=context.obtainStyledAttributes(

                attrs,R.styleable.CircleImageView,defStyle,0);

        // 初始化边框宽度和颜色

        borderWidth=attributes.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);

        // Defaults are a white border of width 0 when the attributes are absent.
        borderColor=attributes.getColor(R.styleable.CircleImageView_border_color, Color.WHITE);

        borderEnabled = attributes.getBoolean(R.styleable.CircleImageView_border_enabled, false);

        // 回收

        attributes.recycle();


        // From here updateShader may build; a setup requested during the superclass constructor
        // runs once now.
        initialized = true;

        if (pendingSetup) {

            updateShader();

            pendingSetup = false;

        }

    }


    @Override

    public ScaleType getScaleType() {

        return scaleType;

    }


    @Override

    public void setScaleType(ScaleType scaleType) {

        if (scaleType != CircleImageView.scaleType) {

            throw new IllegalArgumentException(String.format(

                    "ScaleType %s not supported.", scaleType));

        }

    }


    @Override

    protected void onDraw(Canvas canvas) {

        if (getDrawable() == null) {

            return;

        }


        // Both circles share the view center; integer division drops the half pixel, so a width of
        // 101 gives a center of 50.
        canvas.drawCircle(getWidth()/2, getHeight()/2, imageRadius, imagePaint);

        // Drawn second, on top of the image circle, whose edge its inner edge meets.
        canvas.drawCircle(getWidth()/2, getHeight()/2, borderRadius, borderPaint);

    }


    @Override

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        sizeRect.set(0, 0, w, h);

        // The radii and the matrix depend on the view size, so they are rebuilt on each size
        // change.
        updateShader();

    }


    public int getBorderColor() {

        return borderColor;

    }


    public void setBorderColor(int borderColor) {

        // Only the paint color changes, so a redraw is enough and the shader is not rebuilt.
        if (borderColor == this.borderColor) {

            return;

        }


        this.borderColor = borderColor;

        borderPaint.setColor(this.borderColor);

        invalidate();

    }


    public int getBorderWidth() {

        return borderWidth;

    }


    public void setBorderWidth(int borderWidth) {

        if (borderWidth == this.borderWidth) {

            return;

        }


        this.borderWidth = borderWidth;

        // A width change moves both radii and the image offset, so the full setup runs again.
        updateShader();

    }


    @Override

    public void setImageBitmap(Bitmap bm) {

        super.setImageBitmap(bm);

        sourceBitmap = bm;

        updateShader();

    }


    @Override

    public void setImageDrawable(Drawable drawable) {

        super.setImageDrawable(drawable);

        // A null drawable leaves sourceBitmap null; onDraw then returns early because getDrawable
        // is null too.
        sourceBitmap = toBitmap(drawable);

        updateShader();

    }


    @Override

    public void setImageResource(int resId) {

        super.setImageResource(resId);

        // Reads the drawable back because the superclass resolves the resource id into it.
        sourceBitmap = toBitmap(getDrawable());

        updateShader();

    }


    @Override

    protected void drawableStateChanged() {

        super.drawableStateChanged();

        invalidate();

    }


    // 转为Bitmap

    private Bitmap toBitmap(Drawable drawable) {

        if (drawable == null) {

            return null;

        } else if (drawable instanceof BitmapDrawable) {

            // A BitmapDrawable already holds a bitmap, so no drawing is needed.
            return ((BitmapDrawable) drawable).getBitmap();

        }


        try {

            Bitmap bitmap;


            // Color drawables and drawables with no intrinsic size become a 1x1 bitmap, which the
            // clamped shader spreads over the whole circle.
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {

                bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);

            } else {

                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);

            }


            Canvas canvas = new Canvas(bitmap);

            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

            drawable.draw(canvas);

            return bitmap;

        } catch (OutOfMemoryError e) {

            // On out-of-memory it returns null, and updateShader then keeps the previous paints.
            return null;

        }

    }


    private void updateShader() {

        // During the superclass constructor, the fields initialized in their declarations are
        // still null, so the work is only flagged.
        if (!initialized) {

            pendingSetup = true;

        } else if (sourceBitmap != null) {

            shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);


            imagePaint.setAntiAlias(true);

            imagePaint.setShader(shader);


            borderPaint.setStyle(Paint.Style.STROKE);

            borderPaint.setAntiAlias(true);


            borderPaint.setColor(borderColor);

            borderPaint.setStrokeWidth(borderWidth);


            imageHeight = sourceBitmap.getHeight();

            imageWidth = sourceBitmap.getWidth();


            viewRect.set(0f, 0f, getWidth(), getHeight());

            // For a 100x80 view with a 4 px border: borderRadius = min(76/2, 96/2) = 38, imageRect
            // spans 92x72, and imageRadius = min(36, 46) = 36.
            borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);


            imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);

            imageRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);


            updateMatrix();

            invalidate();

        }

    }


    private void updateMatrix() {

        float scale;

        float dx = 0;

        float dy = 0;


        // Center crop: the relatively shorter side fills the rect and the other overflows,
        // centered. A 200x100 bitmap in 92x72 gives 200*72 = 14400 > 92*100 = 9200, so scale =
        // 0.72, width 144 and dx = (92-144)/2 = -26.
        if (imageWidth * imageRect.height() > imageRect.width() * imageHeight) {

            scale = imageRect.height() / (float) imageHeight;

            dx = (imageRect.width() - imageWidth * scale) * 0.5f;

        } else {

            scale = imageRect.width() / (float) imageWidth;

            dy = (imageRect.height() - imageHeight * scale) * 0.5f;

        }


        // Cleared first so nothing from the previous image carries over into the new scale and
        // offset.
        shaderMatrix.set(null);

        shaderMatrix.setScale(scale, scale);

        // Offsets are rounded by a cast that truncates toward zero and then moved in by the border
        // width: dx -26 gives (int)(-25.5) = -25, plus 4 is -21.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);


        // Reached only from updateShader after shader is assigned, so shader is not null here.
        shader.setLocalMatrix(shaderMatrix);

    }



}
