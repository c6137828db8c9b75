/*
 * Backs lists for several screens with one adapter whose mode, fixed at construction by viewType,
 * decides for every row which holder h creates and how g binds it. items is an untyped list whose
 * elements each mode casts to its own model, context is cast to the activity that mode belongs to,
 * and category is reused per mode as a compared label, an image path, the chooser activity or a
 * view binding. Binding attaches ClickListener or ClickHandler with the position and a code, so
 * taps route back through this adapter's items, context and category. A mismatch between mode,
 * element type or context type throws ClassCastException at bind or create time.
 */
package adapters

import E1.n_2

import L1.w

import O0.I_2
import O0.i0_2

import a.a_2

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import chooser.ChooserItem

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.example.test.Activity.Document.FilterImagesActivity
import com.example.test.Activity.Document.GalleryActivity
import com.example.test.Activity.Document.ImageChooserActivity
import com.example.test.Activity.Document.SignatureListActivity
import com.example.test.Model.DocListModel
import com.example.test.PdfToolsData.Activity.MergePdfActivity
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity
import com.example.test.R
import com.google.android.material.card.MaterialCardView

import filters.FilterColorMatrices as FilterData

import galleryviews.GalleryItemBinding

import app.docscanner.ui.ChooserController
import app.docscanner.ui.ClickHandler

import itemviews.MenuBinding

import java.io.File
import java.util.ArrayList
import java.util.Objects

import app.documents.ConstraintViewHolder
import app.documents.DualImageHolder
import lists.ModelHolder
import app.documents.PopupMenuClickListener
import lists.SignatureHolder
import app.documents.SingleImageHolder

import signatureviews.SignatureItemBinding

/**
 * The primary constructor sets only the mode; items and context must be assigned before use, as
 * the secondary constructors do.
 */
class MultiTypeAdapter(val viewType: Int) : I_2() {
    /**
     * Reading items before assignment, including the count in a(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<*>

    @JvmField var context: Context? = null
    @JvmField var category: Any? = null

    /**
     * Mode 4: category holds the single image path shown in every filter thumbnail, and items only
     * sets the row count.
     */
    constructor(context: FilterImagesActivity, items: ArrayList<*>, imagePath: String) : this(4) {
        this.context = context
        this.items = items
        category = imagePath
    }

    /**
     * Mode 2: category is the chooser activity, and the TypedHolder singleton is initialized from
     * ChooserController's loader configuration before any row can be bound.
     */
    constructor(items: ArrayList<*>, context: ImageChooserActivity, chooser: ImageChooserActivity) : this(2) {
        val singleton = worker.TypedHolder.getInstance()
        ArrayList<Any>()
        this.items = items
        this.context = context
        category = chooser
        BitmapFactory.Options()
        singleton.initialize(ChooserController.loaderConfiguration(context) as app.base.BaseActivity)
    }

    /**
     * The row count is items.size in every mode.
     */
    override fun a(): Int {
        return items.size
    }

    /**
     * Mode 1 uses the position itself as the row id, so ids follow positions; other modes use the
     * base implementation.
     */
    override fun b(position: Int): Long {
        return when (viewType) {
            1 -> {
                position.toLong()
            }
            else -> {
                super.b(position)
            }
        }
    }

    /**
     * Binding dispatches on the adapter's mode, not on the position, so every row in one adapter
     * is bound the same way.
     */
    override fun g(holder: i0_2, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as DocumentViewHolder
                holder.binding.card.setBackgroundResource(R.drawable.main_item_bg)
                val model = items[position] as DocListModel
                val binding = holder.binding
                binding.name.text = model.fileName
                binding.date.text = model.date
                // Mode 0 requires context to be a MergePdfActivity; formatFileSize turns
                // model.size in bytes into a readable size string.
                binding.size.text = android.text.format.Formatter.formatFileSize(context as MergePdfActivity, model.size)
                binding.menu.visibility = View.VISIBLE

                // == compares by equality and tolerates a null category, leaving the icon
                // unchanged.
                if (category == "PDF") {
                    binding.icon.setImageResource(R.drawable.pdf_icon)
                }
                Objects.toString(model.uri)
            }
            1 -> {
                val holder = holder as PdfListViewHolder
                // A null context skips binding the row entirely, while a non-null context of
                // another type throws.
                val act = context as PerformPdfListActivity?
                if (act != null) {
                    holder.binding.card.setBackgroundResource(R.drawable.main_item_bg)
                    val model = items[position] as DocListModel
                    val binding = holder.binding
                    binding.name.text = model.fileName
                    binding.date.text = model.date
                    binding.size.text = android.text.format.Formatter.formatFileSize(act, model.size)
                    binding.menu.visibility = View.GONE
                    // Unlike mode 0, this cast throws when category is null.
                    if ((category as String) == "PDF") {
                        binding.icon.setImageResource(R.drawable.pdf_icon)
                    }
                    val isSelected = (items[position] as DocListModel).isSelected
                    // The card's selected state mirrors the model flag so a recycled card shows
                    // the right state; tapping runs ClickListener code 0, which toggles that flag.
                    binding.card.isSelected = isSelected
                    binding.card.setOnClickListener(ClickListener(this, position, 0))
                }
            }
            2 -> {
                val holder = holder as ConstraintViewHolder
                val listClass = items[position] as ChooserItem
                val path = listClass.name
                val strPath = "file://" + listClass.path
                val imgData = holder.thumbImage
                imgData.clipToOutline = true
                y1.b_2.d(context as ImageChooserActivity).o(strPath).u()
                        .e(n_2.c).z(
                                CenterCrop(), w(18)).o(R.drawable.image_placeholder).F((imgData))

                // Concatenation turns the Int count into a String for the title text.
                holder.thumbTitle.text = "" + listClass.count
                holder.thumbDetails.text = listClass.name.toString()
                // The whole row is handled by ClickHandler code 5 with the chooser item, not by
                // ClickListener.
                val listener = ClickHandler(this, 5, listClass)
                holder.parentLayout.setOnClickListener(listener)
            }
            3 -> {
                val holder = holder as DualImageHolder
                val imgData = holder.image
                // Only the icon is clickable; ClickListener code 2 removes the image at this
                // position through category.
                val clickListener = ClickListener(this, position, 2)
                holder.icon.setOnClickListener(clickListener)
                imgData.clipToOutline = true
                y1.b_2.d(context).o((items[position] as String)).z(
                        CenterCrop(), w(18)).o(R.drawable.image_placeholder).F((imgData))
            }
            4 -> {
                val holder = holder as SingleImageHolder
                val imgData = holder.image
                // Every thumbnail loads the same image from category; rows differ only in the
                // color filter taken from the shared list at the same index, which ClickListener
                // code 3 also rewrites.
                val strPath = category as String?
                y1.b_2.d(context as FilterImagesActivity).o(strPath).e(n_2.c).u().F((imgData))
                // The shared filter list must have at least as many entries as items, or this
                // lookup throws.
                val filter = FilterData.colorFilters.get(position)
                imgData.setColorFilter(filter)
                val listener1 = ClickListener(this, position, 3)
                imgData.setOnClickListener(listener1)
            }
            5 -> {
                val holder = holder as SignatureHolder
                val binding = holder.binding
                // Tapping runs ClickListener's default branch, which expects items to hold path
                // strings.
                binding.image.setOnClickListener(ClickListener(this, position, 5))
                y1.b_2.e(context as SignatureListActivity).o((items[position] as String)).e(n_2.c).u().F((binding.image))
            }
            else -> {
                val imgData = holder as ModelHolder
                val binding = imgData.binding
                val listClass = items[position] as DocListModel
                // imagePath must be non-null in this mode, or !! throws NullPointerException.
                val path = listClass.imagePath!!
                // category is overwritten on every bind in this mode with the first label for
                // which B returns true, defaulting to Other Images, so afterwards it reflects the
                // most recently bound row.
                category = when {
                    o8.j_2.B(path, "Doc Images") -> "Doc Images"
                    o8.j_2.B(path, "IdCard Images") -> "IdCard Images"
                    o8.j_2.B(path, "Other Images") -> "Other Images"
                    o8.j_2.B(path, "Book Images") -> "Book Images"
                    else -> "Other Images"
                }
                val file = File(path)
                binding.name.text = listClass.fileName
                binding.date.text = listClass.date
                binding.size.text = android.text.format.Formatter.formatFileSize(context as GalleryActivity, listClass.size)
                // The menu button gets the holder, position and model so PopupMenuClickListener
                // can act on this row.
                binding.menu.setOnClickListener(PopupMenuClickListener(this, imgData, position, listClass, 1))
                val imgData1 = binding.thumb
                imgData1.clipToOutline = true
                // The thumbnail is always the PDF icon; the file itself is used only by the card's
                // ClickHandler code 8.
                imgData1.setImageResource(R.drawable.pdf_icon)
                binding.card.setOnClickListener(ClickHandler(file, 8, this))
            }
        }
    }

    /**
     * The viewType argument is ignored; the adapter-level mode picks the layout, matching the
     * single-mode binding in g.
     */
    override fun h(parent: ViewGroup, viewType: Int): i0_2 {
        var holder: i0_2? = null
        when (this.viewType) {
            0 -> {
                val binding = MenuBinding.inflate(LayoutInflater.from(parent.context), parent)
                holder = DocumentViewHolder(binding.root as MaterialCardView)
                // The binding is attached after construction because g reads it back from the
                // holder.
                holder.binding = binding
            }
            1 -> {
                val binding = MenuBinding.inflate(LayoutInflater.from(parent.context), parent)
                holder = PdfListViewHolder(binding.root as MaterialCardView)
                holder.binding = binding
            }
            2 -> {
                // This mode inflates with context, which must be the ImageChooserActivity, instead
                // of parent.context; passing false leaves attaching the row to the list.
                val view1 = LayoutInflater.from(context as ImageChooserActivity).inflate(R.layout.layout_item_chooser, parent, false)
                holder = ConstraintViewHolder(view1)
                val convert = holder
                convert.thumbImage = view1.findViewById<View>(R.id.thumbImage) as ImageView
                convert.parentLayout = view1.findViewById<View>(R.id.parentLayout) as ConstraintLayout
                convert.thumbTitle = view1.findViewById<View>(R.id.thumbTitle) as TextView
                convert.thumbDetails = view1.findViewById<View>(R.id.thumbDetails) as TextView
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.img_pdf, parent, false)
                holder = DualImageHolder(view)
                val convert = holder
                convert.icon = (view.findViewById(R.id.img2))
                convert.image = (view.findViewById(R.id.image_view))
            }
            4 -> {
                val view1 = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_signature, parent, false)
                holder = SingleImageHolder(view1)
                val convert = holder
                convert.image = (view1.findViewById(R.id.my_content))
            }
            5 -> {
                val view: View = LayoutInflater.from(context as SignatureListActivity).inflate(R.layout.item_eraser, parent, false)
                // Both child views must exist; the id of the first missing one is reported.
                var missingId = 2131362382
                if (a_2.d(view, 2131362382) as ImageView? != null) {
                    missingId = R.id.txtEraser
                    val imageView = a_2.d(view, R.id.txtEraser) as ImageView?
                    if (imageView != null) {
                        // category is replaced by the new item binding each time a holder is
                        // created, so in this mode it keeps nothing set earlier.
                        category = SignatureItemBinding(imageView, view as CardView)
                        val binding = category as SignatureItemBinding
                        holder = SignatureHolder(binding.root as CardView)
                        holder.binding = binding
                        // The early return is reached only when both child views were found.
                        return holder
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                holder = ModelHolder(binding.root as MaterialCardView)
                holder.binding = binding
            }
        }
        // Every branch assigns holder, returns early or throws, so the !! never meets null.
        return (holder)!!
    }
}
