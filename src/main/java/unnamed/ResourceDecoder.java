/*
 * Turns in-memory image data into a fetch result, with kind telling what data holds: a byte array,
 * a ByteBuffer or a Drawable. Byte sources are wrapped for decoding with the loader's options. A
 * vector or animated drawable is first drawn into a bitmap at the loader's size. Every result is
 * tagged with the MEMORY data source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.fetch.SourceFetchResult;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ResourceDecoder implements Resolver {
    public final byte kind;
    public final Object data;
    public final Constraints2 loader;

    public ResourceDecoder(Object data, Constraints2 loader, byte kind) {
        this.kind = kind;
        this.data = data;
        this.loader = loader;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        byte kind = this.kind;
        ImageDataSource source = ImageDataSource.MEMORY;
        Object data = this.data;
        Constraints2 loader = this.loader;
        switch (kind) {
            case 0: {
                LoadedImage image = new LoadedImage();
                // Kind 0 hands the whole array, with its length, to the image. A null array throws
                // at getClass before decoding.
                byte[] bs = (byte[]) data;
                bs.getClass();
                image.setData(bs.length, bs);
                DecodedResult result = SerializationHelper.decode(image, loader.options);
                return new SourceFetchResult(result, null, source);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) data;
                ByteBufferSource byteSource = new ByteBufferSource(buffer);
                InputStreamAdapter stream = new InputStreamAdapter(byteSource);
                SourceOptions options = loader.options;
                // The rewinder gets the same buffer that the stream reads from.
                BufferRewinder rewinder = new BufferRewinder(buffer);
                DecodedResult result = new DecodedResult(stream, options, rewinder);
                return new SourceFetchResult(result, null, source);
            }
            default: {
                Drawable drawable = (Drawable) data;
                Bitmap.Config[] configs = BitmapConfigs.configs;
                boolean isVectorLike;
                // Only a VectorDrawable or an AnimatedDrawable is rasterized; any other drawable
                // is wrapped as it is.
                if (!(drawable instanceof VectorDrawable) && !(drawable instanceof AnimatedDrawable)) {
                    isVectorLike = false;
                } else {
                    isVectorLike = true;
                }
                if (isVectorLike) {
                    // Size comes from the loader's width and height. The last argument is true
                    // only when the loader's precision is INEXACT.
                    Bitmap bitmap = DrawableBitmaps.toBitmap(drawable, SizeUtils.resolve(loader), loader.width, loader.height, (SpecPair) OptionsUtils.getOption(loader, OptionKeys.key), loader.precision == SizePrecision.INEXACT);
                    Resources resources = loader.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                ImageBody body = EmojiCompatCallback.wrap(drawable);
                // isVectorLike is passed on to the result, so it is true exactly when a bitmap
                // replaced the drawable.
                return new ResponseResult(body, isVectorLike, source);
            }
        }
    }
}
