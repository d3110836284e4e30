/*
 * A single Consumer whose invoke picks one of many unrelated actions by the kind byte fixed at
 * construction, casting both the stored target and the argument to the types that branch expects.
 * Some branches turn a collection or a map into text with guards against self-reference. Others
 * copy inset values into a frame, draw a border around a shape (through an offscreen bitmap when
 * needed), walk a view tree for a tag, post messages to a handler, cancel signals or jobs, and
 * prune a node tree. Any Throwable raised inside a branch leaves through rethrow unchanged, so
 * checked exceptions escape without being declared.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.time.LocalDateTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.jellyfin.androidtv.ui.AsyncImageView;
import org.jellyfin.sdk.model.api.TimerInfoDto;
import org.jellyfin.sdk.model.api.TimerInfoDtoQueryResult;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance binds one target to one kind, so it always performs the same action; a target
 * whose type does not match that branch's cast fails with ClassCastException on the first call,
 * not at construction.
 */
public final class DispatchingFunction implements Consumer {
  /**
   * Values 0 to 28 have their own branches; every other byte value, negatives included, falls to
   * the filter branch at the end.
   */
  public final byte kind;
  public final Object target;

  /**
   * Note the argument order, target first and kind second; nothing is validated here.
   */
  public DispatchingFunction(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object object) {
    try {
      switch (this.kind) {
        case 0:
          // Identity comparison means an element that is the collection itself prints as a
          // placeholder instead of recursing into its own toString.
          return object == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(object);
        case 1: {
          ElementWriter elementWriter = (ElementWriter) this.target;
          Element element = (Element) object;
          // Dereferences the element so a null element fails here with NullPointerException before
          // anything is written; the same idiom recurs in later branches.
          element.getClass();
          // The element is written under the first entry of the writer's names.
          elementWriter.write(element, (String) CollectionUtils.firstItem(elementWriter.names));
          return Unit.INSTANCE;
        }
        case 2: {
          BaseMap map = (BaseMap) this.target;
          Map.Entry entry = (Map.Entry) object;
          entry.getClass();
          Object key = entry.getKey();
          // Key and value are each compared by identity with the map, so a map stored inside
          // itself cannot recurse; e.g. key "a" with value 1 gives "a=1".
          String keyText = key == map ? "(this Map)" : String.valueOf(key);
          StringBuilder builder = new StringBuilder(keyText).append('=');
          Object value = entry.getValue();
          return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
        }
        case 3: {
          ListHolder listHolder = (ListHolder) this.target;
          Item item = (Item) object;
          listHolder.tracker.record(item, Style.resolve(listHolder, Flags.DEFAULT));
          return Unit.INSTANCE;
        }
        case 4: {
          Visitor visitor = (Visitor) this.target;
          Node node = (Node) object;
          // A node whose order is Integer.MAX_VALUE is skipped entirely.
          if (node.order() != Integer.MAX_VALUE) {
            // A dirty state is refreshed first so the counts read next are current.
            if (node.state().dirty) {
              node.refresh();
            }
            // First reports the counts stored on the node itself, tagged with the node's own
            // scope.
            for (Map.Entry entry : (Set<Map.Entry>) node.state().counts.entrySet()) {
              visitor.visit(
                  (ItemKey) entry.getKey(), ((Number) entry.getValue()).intValue(), node.scope());
            }
            // Then climbs from the parent of the node's scope up to, but not including, the root's
            // scope, reporting each scope's keys and counts; the node's scope must lie below the
            // root scope, otherwise the walk runs past it and fails on a null parent.
            for (Scope scope = node.scope().parent;
                !scope.equals(visitor.root.scope());
                scope = scope.parent) {
              for (ItemKey itemKey : (Set<ItemKey>) visitor.entriesOf(scope).keySet()) {
                visitor.visit(itemKey, visitor.countOf(scope, itemKey), scope);
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 5: {
          Holder holder = (Holder) this.target;
          return ((Provider) object).provide(holder.key);
        }
        case 6: {
          Layout layout = (Layout) this.target;
          Frame frame = (Frame) object;
          Inset inset = layout.inset;
          // Nothing is written into the frame unless the insets listener's counter is positive.
          if (inset.getInsetsListener().counter.count() > 0) {
            Tag tag = InsetsTags.marker;
            frame.active = true;
            Scroll scroll = frame.owner;
            Zone zone = scroll.coordinates();
            // While frame.origin still equals the value tested here, it is filled once from the
            // zone's rounded window position along with the extent; later calls keep that first
            // origin.
            if (RangeUtils.equal(frame.origin, 9223372034707292159L)) {
              frame.origin = Bits.round(zone.toWindow(0L));
              frame.size = zone.extent();
            }
            scroll.root().node.invalidate();
            long extent = zone.extent();
            Table table = inset.getInsetsListener().table;
            // The extent packs width in the high 32 bits and height in the low 32 bits; e.g.
            // 0x00000500000002D0 gives width 1280 and height 720.
            int width = (int) (extent >> 32);
            int height = (int) (extent & 0xffffffffL);
            // For each key the start side is applied first, then the two middle slots only while
            // the slot is visible, then the end side, all against the same width and height.
            for (InsetKey insetKey : InsetsTags.entries) {
              Object value = table.get(insetKey);
              // A null table entry fails here with NullPointerException instead of being skipped.
              value.getClass();
              Slot slot = (Slot) value;
              InsetsTags.apply(frame, ((InsetEntry) insetKey).start, slot.startSize, width, height);
              if ((Boolean) slot.visible.getValue()) {
                InsetsTags.apply(frame, slot.first, slot.firstSize, width, height);
                InsetsTags.apply(frame, slot.second, slot.secondSize, width, height);
              }
              InsetsTags.apply(frame, ((InsetEntry) insetKey).end, slot.endSize, width, height);
            }
            Bag bag = inset.getInsetsListener().bag;
            // Copies each rect in the bag into the frame under the four refs held at the same
            // index in sizes, so bag and sizes must line up index for index.
            if (bag.isNotEmpty()) {
              Sizes sizes = inset.getInsetsListener().sizes;
              Object[] items = bag.items;
              // bag.size bounds the loop, not items.length, so only occupied slots are read.
              int count = bag.size;
              for (int index = 0; index < count; index++) {
                Entry entry = (ItemEntry) items[index];
                Ref ref = (Ref) sizes.get(index);
                Rect rect = (Rect) entry.getValue();
                frame.put(ref.left(), rect.left);
                frame.put(ref.top(), rect.top);
                frame.put(ref.right(), rect.right);
                frame.put(ref.bottom(), rect.bottom);
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 7:
          return ((Labeler) this.target).label(((Info) object).value);
        case 8: {
          Resources resources = (Resources) this.target;
          return Utils.describe((Info) object, resources);
        }
        // Puts a cursor event at middle priority, stamped with the clock's current time, under the
        // selection key of the sink.
        case 9:
          ((Sink) object).put(Keys.SELECTION, new Event(Kind.Cursor, ((Clock) this.target).now(), Priority.Middle, true));
          return Unit.INSTANCE;
        case 10:
          // A new reader over the map is built on every call and the argument forwarded to it.
          return new LibraryMetadataReader((LinkedHashMap) this.target).invoke(object);
        case 11:
          ((Listener) this.target).onDensity((Density) object);
          return Unit.INSTANCE;
        case 12: {
          Holder2 holder2 = (Holder2) this.target;
          // Unboxing means a null position throws NullPointerException.
          long position = (Long) object;
          KeyguardExitAnimator keyguardExitAnimator = holder2.animator;
          // Without an animator or an executor the position is dropped silently.
          if (keyguardExitAnimator != null) {
            Executor executor = keyguardExitAnimator.executor;
            if (executor != null) {
              Handler handler = executor.handler;
              // A null handler is reported through Checks.throwUninitialized; the throw null after
              // it ends the branch with NullPointerException should that call return.
              if (handler == null) {
                Checks.throwUninitialized("handler");
                throw null;
              }
              // Pending messages with what 2 are removed before the new one is sent, so this path
              // leaves at most one queued position, the latest.
              handler.removeMessages(2);
              // The field is read again rather than reused, so it is checked for null a second
              // time.
              Handler messageHandler = executor.handler;
              if (messageHandler == null) {
                Checks.throwUninitialized("handler");
                throw null;
              }
              messageHandler.obtainMessage(2, Long.valueOf(position)).sendToTarget();
            }
          }
          return Unit.INSTANCE;
        }
        case 13: {
          ImageView.ScaleType scaleType = (ImageView.ScaleType) this.target;
          Context context = (Context) object;
          context.getClass();
          ImageView asyncImageView = new AsyncImageView(context, null, 6);
          // Lets the view resize its bounds to keep the image's aspect ratio.
          asyncImageView.setAdjustViewBounds(true);
          // A null scale type falls back to FIT_CENTER.
          if (scaleType == null) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
          }
          asyncImageView.setScaleType(scaleType);
          return asyncImageView;
        }
        case 14: {
          Keyed keyed = (Keyed) this.target;
          return Checks.areEqual(((Keyed) object).key, keyed.key);
        }
        case 15: {
          Lambda lambda = (Lambda) this.target;
          Frame2 frame2 = (Frame2) object;
          // The frame argument is not used; each call returns a new Wrapper around the lambda.
          return new Wrapper(lambda, (byte) 4);
        }
        case 16: {
          // Draws a border of host.width in host.brush around host.shape, choosing a route by the
          // outline type the shape produces.
          Host host = (Host) this.target;
          Painter painter = (Painter) object;
          float width = host.width;
          DrawResult result;
          // A negative scaled width or a draw area with no positive side skips to the empty draw
          // at the end.
          if (painter.density() * width >= 0.0F && SizeConversions.minDimension(painter.drawScope.size()) > 0.0F) {
            float strokeWidth;
            // A width equal to zero is drawn one pixel wide; otherwise pixels are density times
            // width rounded up, e.g. density 2.0 and width 1.25 give 3.
            if (DpUtils.equal(host.width, 0.0F)) {
              strokeWidth = 1.0F;
            } else {
              float hostWidth = host.width;
              strokeWidth = (float) Math.ceil(painter.density() * hostWidth);
            }
            // The stroke is capped at half the shorter side, rounded up; e.g. a 100 by 5 area and
            // a stroke of 4 give min(4, ceil(2.5)) = 3.
            float inset = Math.min(strokeWidth, (float) Math.ceil(SizeConversions.minDimension(painter.drawScope.size()) / 2.0F));
            float halfInset = inset / 2.0F;
            // Packs halfInset as float bits into both 32-bit halves, giving an offset of
            // (halfInset, halfInset); e.g. stroke 4 gives (2, 2).
            long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32
                | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
            // The size shrinks by one full stroke per axis, half on each side; e.g. 100 by 40 with
            // stroke 4 gives 96 by 36, packed width high and height low.
            float insetWidth = Float.intBitsToFloat((int) (painter.drawScope.size() >> 32)) - inset;
            float insetHeight = Float.intBitsToFloat((int) (painter.drawScope.size() & 0xffffffffL)) - inset;
            long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
            // With stroke 3 on a side of 5, doubleInset is 6 > 5, so the shape is filled.
            float doubleInset = inset * 2.0F;
            // The stroke covers the whole area, so the shape is filled instead
            boolean fillArea = doubleInset > SizeConversions.minDimension(painter.drawScope.size());
            // Any outline type other than the three handled below reaches
            // ThrowHelper.noWhenBranch.
            ShapeOutline shape = host.shape.createOutline(
                painter.drawScope.size(), painter.drawScope.getLayoutDirection(), painter);
            if (shape instanceof RoundShape) {
              Brush brush = host.brush;
              RoundShape roundShape = (RoundShape) shape;
              Outline path = roundShape.path;
              // A filled border skips the offscreen bitmap and draws the path directly.
              if (fillArea) {
                result = painter.onDraw(new Action(roundShape, brush, (byte) 8));
              } else {
                DrawState drawState;
                int config;
                // With a brush the bitmap config is 1 and a DrawState carries its color at alpha
                // 1.0; without one the config is 0 and the state is null.
                if (DrawUtils.notNull(brush)) {
                  long color = Colors.withAlpha(brush.color, 1.0F);
                  drawState = new DrawState(color, 5);
                  config = 1;
                } else {
                  config = 0;
                  drawState = null;
                }
                Rect2 bounds = path.bounds();
                float top = bounds.top;
                float left = bounds.left;
                // The cache and its outline are created lazily on the host and reused across
                // draws, so they are cleared before each use.
                Cache cache = host.cache;
                if (cache == null) {
                  cache = new Cache();
                  host.cache = cache;
                }
                Outline outline = cache.outline;
                if (outline == null) {
                  outline = Outlines.create();
                  cache.outline = outline;
                }
                outline.reset();
                float rectLeft = bounds.left;
                float rectBottom = bounds.bottom;
                float rectRight = bounds.right;
                float rectTop = bounds.top;
                // A NaN in any bound is reported through Outlines.fail before the rect is set.
                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                  Outlines.fail("Invalid rectangle, make sure no value is NaN");
                }
                RectF rectF = outline.rectF;
                if (rectF == null) {
                  rectF = new RectF();
                  outline.rectF = rectF;
                }
                rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                Path androidPath = outline.path;
                RectF outlineRect = outline.rectF;
                outlineRect.getClass();
                // The outline becomes the bounding rect, then is combined with the shape's path
                // under op code 0.
                androidPath.addRect(outlineRect, Path.Direction.CCW);
                outline.op(outline, path, 0);
                ImageRef imageRef = new ImageRef();
                // Bitmap size is the bounds' width and height rounded up, packed width high and
                // height low; e.g. bounds 0 to 10.2 by 0 to 4 give 11 by 4.
                long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                Cache hostCache = host.cache;
                hostCache.getClass();
                ImageHolder image = hostCache.image;
                CanvasHolder canvasHolder = hostCache.canvas;
                ImageConfig currentConfig;
                if (image != null) {
                  Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                  bitmapConfig.getClass();
                  int configValue = Images.configOf(bitmapConfig);
                  currentConfig = new ImageConfig(configValue);
                } else {
                  currentConfig = null;
                }
                boolean reusable = false;
                // reusable ends true when the cached config code is 0 or equals the config chosen
                // above; with no cached image it stays false.
                if (currentConfig == null || currentConfig.value != 0) {
                  ImageConfig otherConfig;
                  if (image != null) {
                    Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                    bitmapConfig.getClass();
                    int configValue = Images.configOf(bitmapConfig);
                    otherConfig = new ImageConfig(configValue);
                  } else {
                    otherConfig = null;
                  }
                  if (DrawUtils.notNull(otherConfig) && config == otherConfig.value) {
                    reusable = true;
                  }
                } else {
                  reusable = true;
                }
                // Reuses the cached image when it is big enough and has a matching config
                reuse: {
                  // The fit test uses the draw scope's size, while a replacement image is sized
                  // from the path bounds; a replacement also gets a fresh canvas over its bitmap,
                  // both stored in the cache.
                  if (image != null && canvasHolder != null) {
                    float imageWidth = Float.intBitsToFloat((int) (painter.drawScope.size() >> 32));
                    Bitmap bitmap = image.bitmap;
                    if (!(imageWidth > bitmap.getWidth())
                        && (!(Float.intBitsToFloat((int) (painter.drawScope.size() & 0xffffffffL))
                        > bitmap.getHeight()) && reusable)) {
                      break reuse;
                    }
                  }
                  image = ImageFactory.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                  hostCache.image = image;
                  Canvas sharedCanvas = Canvases.EMPTY;
                  canvasHolder = new CanvasHolder();
                  Bitmap newBitmap = Images.bitmapOf(image);
                  canvasHolder.canvas = new Canvas(newBitmap);
                  hostCache.canvas = canvasHolder;
                }
                // The drawer is created once and kept in the cache like the image.
                CanvasDrawer drawer = hostCache.drawer;
                if (drawer == null) {
                  drawer = new CanvasDrawer();
                  hostCache.drawer = drawer;
                }
                Holder7 transformHolder = drawer.transform;
                DrawParams params = drawer.params;
                long drawSize = IntSizes.toSize(imageSize);
                Direction layoutDirection = painter.drawScope.getLayoutDirection();
                // The drawer's density, direction, canvas and size are saved before being pointed
                // at the offscreen canvas, and put back afterwards so other users of params see
                // the original values.
                Density previousDensity = params.density;
                Direction previousDirection = params.layoutDirection;
                CanvasTarget previousCanvas = params.canvas;
                long previousSize = params.size;
                params.density = painter;
                params.layoutDirection = layoutDirection;
                params.canvas = canvasHolder;
                params.size = drawSize;
                canvasHolder.save();
                // Clears the whole bitmap first so pixels from an earlier draw into a reused
                // bitmap do not show through.
                DrawUtils.drawRect(drawer, Colors.CLEAR, 0L, drawSize, null, 58);
                // Shifting by minus the bounds' top-left puts the path's bounds at the bitmap
                // origin; the finally below undoes the shift even if drawing throws.
                float offsetX = -left;
                float offsetY = -top;
                ((DrawCanvas) transformHolder.ref).translate(offsetX, offsetY);
                try {
                  DrawUtils.drawPath(drawer, roundShape.path, brush, 0.0F, new Stroke(doubleInset, 0.0F, 0, 0, null, 30), 52);
                  // Scale factors are (size + 1) / size per axis; e.g. a 10-pixel width gives 1.1,
                  // enlarging the outline by about one pixel around the center.
                  float scaleX = (Float.intBitsToFloat((int) (transformHolder.getSize() >> 32)) + 1.0F)
                      / Float.intBitsToFloat((int) (transformHolder.getSize() >> 32));
                  float scaleY = (Float.intBitsToFloat((int) (transformHolder.getSize() & 0xffffffffL)) + 1.0F)
                      / Float.intBitsToFloat((int) (transformHolder.getSize() & 0xffffffffL));
                  long center = drawer.center();
                  long savedSize = transformHolder.getSize();
                  // Save and restore around the scale, with the size saved and written back, keep
                  // the scale from leaking into later drawing.
                  transformHolder.canvas().save();
                  try {
                    ((DrawCanvas) transformHolder.ref).scale(scaleX, scaleY, center);
                    DrawUtils.drawPath(drawer, outline, brush, 0.0F, null, 28);
                  } finally {
                    transformHolder.canvas().restore();
                    transformHolder.setSize(savedSize);
                  }
                } finally {
                  ((DrawCanvas) transformHolder.ref).translate(-offsetX, -offsetY);
                }
                // Restores the offscreen canvas and then the saved params, undoing the setup.
                canvasHolder.restore();
                params.density = previousDensity;
                params.layoutDirection = previousDirection;
                params.canvas = previousCanvas;
                params.size = previousSize;
                // Builds the bitmap's drawing caches ahead of use; the image then reaches the draw
                // action through imageRef.
                image.bitmap.prepareToDraw();
                imageRef.value = image;
                result = painter.onDraw(new ImageAction(bounds, imageRef, imageSize, drawState));
              }
            } else if (shape instanceof RectShape) {
              Brush brush = host.brush;
              Outline2 roundRect = ((RectShape) shape).rect;
              // A uniform rounded rect is drawn as one stroked round rect from the packed top-left
              // and shrunk size, using the top-left corner radius.
              if (Utils.isUniform(roundRect)) {
                long cornerRadius = roundRect.topLeft;
                Stroke stroke = new Stroke(inset, 0.0F, 0, 0, null, 30);
                result = painter.onDraw(new Action2(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke));
              } else {
                Cache cache = host.cache;
                if (cache == null) {
                  cache = new Cache();
                  host.cache = cache;
                }
                Outline outline = cache.outline;
                if (outline == null) {
                  outline = Outlines.create();
                  cache.outline = outline;
                }
                outline.reset();
                PathUtils.addRoundRect(outline, roundRect);
                // Unless filling, an inner rounded rect from (inset, inset) to the rect's width
                // and height minus the stroke, with radii shrunk by the stroke, is combined with
                // the outer one; e.g. a 50 by 30 rect with stroke 3 gives 3,3 to 47,27.
                if (!fillArea) {
                  Outline innerOutline = Outlines.create();
                  float innerWidth = roundRect.right - roundRect.left - inset;
                  float innerHeight = roundRect.bottom - roundRect.top - inset;
                  long topLeftRadius = Utils.shrink(roundRect.topLeft, inset);
                  long topRightRadius = Utils.shrink(roundRect.topRight, inset);
                  long bottomLeftRadius = Utils.shrink(roundRect.bottomLeft, inset);
                  long bottomRightRadius = Utils.shrink(roundRect.bottomRight, inset);
                  PathUtils.addRoundRect(innerOutline, new Outline2(inset, inset, innerWidth, innerHeight,
                      topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                  outline.op(outline, innerOutline, 0);
                }
                result = painter.onDraw(new Action(outline, brush, (byte) 7));
              }
            } else if (shape instanceof GenericShape) {
              Brush brush = host.brush;
              // A filled shape covers the whole draw size from the origin; a stroked one uses the
              // half-stroke offset and shrunk size so the stroke stays inside the area.
              long offset = fillArea ? 0L : topLeft;
              long rectSize = fillArea ? painter.drawScope.size() : insetSize;
              Style style = fillArea ? Fills.FILL : new Stroke(inset, 0.0F, 0, 0, null, 30);
              result = painter.onDraw(new Action3(brush, offset, rectSize, style));
            } else {
              ThrowHelper.noWhenBranch();
              result = null;
            }
          } else {
            // Too small to draw, so an empty action goes to onDraw.
            result = painter.onDraw(new Action4((byte) 0));
          }
          return result;
        }
        case 17: {
          BaseNode node = (Holder6) this.target;
          Rect2 rect = (Rect2) object;
          // The image load is launched only while the node is attached; otherwise the rect is
          // ignored.
          if (node.attached) {
            Coroutines.launch(node.coroutineScope(), null, null, new ImageLoadLambdaKt(node, rect, null, (byte) 6), 3);
          }
          return Unit.INSTANCE;
        }
        case 18: {
          Sheet sheet = (Sheet) this.target;
          // Only the close event closes the sheet; every other event is ignored.
          if (((Event2) object).equals(CloseEvent.INSTANCE)) {
            sheet.close();
          }
          return null;
        }
        case 19: {
          Holder7 holder7 = (Holder7) this.target;
          Character c = (Character) object;
          Sheet sheet = (Sheet) holder7.owner;
          // Appends the typed character to the sheet's input and refreshes it, then dismisses the
          // popup if it is showing.
          sheet.input.append(c.toString());
          sheet.refresh();
          PopupWindow popupWindow = (PopupWindow) holder7.ref;
          if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
          }
          return null;
        }
        // A new row over the target is built on each call and the argument forwarded to it.
        case 20:
          // The recordings screen's upcoming row, moved to UpcomingTimersRow.
          return new UpcomingTimersRow(this.target).invoke(object);
        case 21: {
          CancellationSignal signal = (CancellationSignal) this.target;
          // Any non-null throwable cancels the signal; a normal completion, passed as null, leaves
          // it alone.
          if ((Throwable) object != null) {
            signal.cancel();
          }
          return Unit.INSTANCE;
        }
        case 22: {
          Holder8 holder8 = (Holder8) this.target;
          Scope2 scope = (Scope2) object;
          Box box = holder8.box;
          // The box is built once from the holder's view and cached, so later calls return the
          // same box whatever scope is passed.
          if (box == null) {
            View nextElementView = holder8.view;
            box = new Box(nextElementView);
            holder8.box = box;
          }
          return box;
        }
        case 23: {
          Holder9 holder9 = (Holder9) this.target;
          Scope2 scope2 = (Scope2) object;
          LazyAdapter lazyAdapter = RecyclerHolder.LOCAL_VIEW;
          NodeScope nodeScope = (NodeScope) scope2;
          nodeScope.getClass();
          // The walk starts from the view that the composition local yields for this node scope.
          View view = ((Holder10) ComposeKt.current(nodeScope, lazyAdapter)).view;
          Object object2 = null;
          // Walks up the view tree to the nearest view that carries the tag
          while (view != null) {
            int tagId;
            // Kind 9 looks up the item-type tag; any other kind looks up the entry-key tag.
            switch (holder9.kind) {
              case 9:
                tagId = org.jellyfin.androidtv.R.id.tag_compat_entry_item_type;
                break;
              default:
                tagId = org.jellyfin.androidtv.R.id.tag_compat_entry_key;
                break;
            }
            Object tag = view.getTag(tagId);
            if (tag != null) {
              object2 = tag;
              break;
            }
            // Moves to the parent only while it is a View; reaching the top ends the walk with
            // null.
            ViewParent viewParent = ViewTreeHelper.parentOf(view);
            view = viewParent instanceof View ? (View) viewParent : null;
          }
          return object2;
        }
        case 24: {
          Holder11 holder11 = (Holder11) this.target;
          // On a resume event the stored job, if any, is cancelled; the field itself is left as
          // is.
          if (((Event2) object).equals(ResumeEvent.INSTANCE)) {
            Job job = holder11.job;
            if (job != null) {
              job.cancel();
            }
          }
          return null;
        }
        case 25: {
          Holder12 holder12 = (Holder12) this.target;
          Throwable error = (Throwable) object;
          // The error is ignored; the holder runs whatever the failure.
          holder12.run();
          return Unit.INSTANCE;
        }
        case 26: {
          Player player = (Player) this.target;
          IOException exception = (IOException) object;
          // Only flags the player as failed; the exception is neither rethrown nor stored.
          player.failed = true;
          return Unit.INSTANCE;
        }
        case 27: {
          DrawCanvas drawScope = (DrawCanvas) this.target;
          Node2 node = (Node2) object;
          // A detached owner prunes the whole subtree and leaves its links untouched.
          if (!node.owner.attached) {
            return Traversal.SkipSubtreeAndContinueTraversal;
          }
          Node2 childNode = node.child;
          Traversal traversal = Traversal.ContinueTraversal;
          // Recurses into the child with a new function of the same kind, and traverses on from
          // the child only when that call returns ContinueTraversal.
          if (childNode != null) {
            DispatchingFunction function2 = new DispatchingFunction(drawScope, (byte) 27);
            if (function2.invoke(childNode) == traversal) {
              Nodes.traverse(childNode, function2);
            }
          }
          // Child and previous links are cleared after the child is handled, so the node ends
          // unlinked.
          node.child = null;
          node.previous = null;
          return traversal;
        }
        case 28: {
          Closer closer = (Closer) this.target;
          Outcome outcome = (Outcome) object;
          // Closes whatever the outcome.
          closer.close();
          return Unit.INSTANCE;
        }
        default: {
          Filter filter = (Filter) this.target;
          Predicate predicate = (Predicate) object;
          // Predicates that are not Filtered pass outright; Filtered ones go through the filter,
          // whose result must be a non-null Boolean.
          return predicate instanceof Filtered ? ((Boolean) filter.invoke(predicate)).booleanValue() : true;
        }
      }
    } catch (Throwable throwable) {
      // rethrow always throws, so this throw is never reached and the caller sees the original
      // throwable, not a wrapper.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions (such as those from JSON parsing) without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves as it is, checked or not.
    throw (T) thrown;
  }
}
