/*
 * Provides a client-side container screen for building an item filter as a graph of DrawableFilter
 * nodes. Nodes are kept by integer ID and drawn with their slot stubs and curved links. They can
 * be dragged, linked by dragging from one stub to a stub of the other kind, deleted in delete
 * mode, and added from a folder browser left of the panel. After each mouse release the graph is
 * saved as an NBT list into the nested container's data; on close that list is sent with the
 * container, and closing the container writes it into the held blueprint item. A stack placed in
 * container slot 0 is tested against a filter compiled from the graph, and the result is put on
 * the root node.
 */
package dalrolin.common.gui;

import dalrolin.common.item.FPItems;
import dalrolin.common.item.filter.DrawableFilter;
import dalrolin.common.item.filter.ExecuteableFilter;
import dalrolin.common.item.filter.FilterRegistry;
import dalrolin.common.item.filter.ItemFilterBlueprint;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.depend.api.helper.HelperComponent;
import dalrolin.depend.api.interfaces.IGuiSyncronisedContainer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiFilterBlueprint extends GuiContainer
{

	/**
	 * Next ID for addDrawable; readFromNBT raises it above every loaded ID so new nodes never
	 * reuse one.
	 */
	private int nextID = 0;

	public static final ResourceLocation res = new ResourceLocation("fp", "textures/gui/item_filter.png");

	/**
	 * Nodes by ID. testFilter casts the entry under 0 to RootFilter, so the root must keep ID 0.
	 */
	public HashMap<Integer, DrawableFilter> filters = new HashMap<Integer, DrawableFilter>();

	/**
	 * Reset to -1 at the start of every drawScreen and set by drawFilter to the ID of the last
	 * node under the mouse in map order; key and release handlers read the value left by the last
	 * frame.
	 */
	public int currentlyHovered = -1;



	/**
	 * cls lists what moveData holds in each state: for LINE the node, whether the drag began at an
	 * input, and the slot index; for DRAWABLE the node and the x and y offsets from mouse to node.
	 */
	public static enum EnumMoveType
	{
		NONE, LINE(DrawableFilter.class, boolean.class, int.class), DRAWABLE(DrawableFilter.class, int.class, int.class);

		public Class[] cls;

		EnumMoveType(Class... dataTypes)
		{
			cls = dataTypes;
		}
	}

	public EnumMoveType moveState = EnumMoveType.NONE;

	//optional data
	public Object[] moveData = null;

	/**
	 * While on, releasing over any node except the root removes it.
	 */
	public boolean deleteMode = false;



	public FilterRegistry.Folder activeFolder;

	/**
	 * Last stack seen in the test slot, compared by reference so the filter is retested only when
	 * a different stack object appears.
	 */
	private ItemStack inSlot = null;

	/**
	 * Compiled form of the graph; null means it must be rebuilt.
	 */
	private ExecuteableFilter filter = null;

	private String error = null;

	/**
	 * The panel height is set to 256 before the browser and root folder are prepared.
	 */
	public GuiFilterBlueprint(EntityPlayer pl)
	{
		super(new ContainerFilterBlueprint(pl));
		this.field_147000_g = 256;

		FilterRegistry.init();
		activeFolder = FilterRegistry.getRootFolder();
	}

	/**
	 * One compound per node; each node's ID travels inside its own compound.
	 */
	public NBTTagList saveToNBT()
	{
		NBTTagList nbt = new NBTTagList();
		for (Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
		{
			nbt.func_74742_a(e.getValue().serializeNBT());
		}

		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void readFromNBT(NBTTagList nbt)
	{
		// The list size is a floor for the next ID, then raised per node; IDs 0, 2 and 5 give 6.
		nextID = nbt.func_74745_c();

		for (NBTBase base : nbt)
		{
			NBTTagCompound tag = (NBTTagCompound) base;

			try
			{
				//only filter classes may be created from stored data
				Class<?> raw = Class.forName(tag.func_74779_i("cls"), false, GuiFilterBlueprint.class.getClassLoader());
				if(!DrawableFilter.class.isAssignableFrom(raw))
					continue;
				Class<DrawableFilter> cls = (Class<DrawableFilter>) raw;

				DrawableFilter filter = cls.newInstance();
				filter.deserializeNBT(tag);

				nextID = Math.max(nextID, filter.ID + 1);
				filters.put(filter.ID, filter);
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (InstantiationException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}

		// Keeps at least one node, a fresh root, when nothing could be loaded.
		if(filters.isEmpty())
		{
			addDrawable(new DrawableFilter.RootFilter(108 + 32, 64 + 5));
		}
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// A root is added first and dropped again when the container carries stored data, which
		// then replaces it.
		addDrawable(new DrawableFilter.RootFilter(108 + 32, 64 + 5));

		if(container().data != null)
		{
			filters.clear();
			readFromNBT(container().data);
		}
	}

	@Override
	public void func_146281_b()
	{
		// The map is stored in the container and sent to the server before it is cleared, so keys
		// and clicks after the last release are kept too.
		container().data = this.saveToNBT();
		FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
		super.func_146281_b();
		filters.clear();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(currentlyHovered >= 0)
		{
			DrawableFilter filter = filters.get(currentlyHovered);
			if(filter != null)
			{
				// The hovered filter gets the key first, and a true result stops it there. A key it
				// takes may change the graph, so the compiled filter is dropped.
				if(filter.keyTyped(typedChar, keyCode))
				{
					this.filter = null;
					return;
				}
			}
		}
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Cleared before drawing so only a node drawn this frame under the mouse can claim it.
		currentlyHovered = -1;

		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	super.func_146979_b(mouseX, mouseY);

    	if(error != null)
    	{
    		field_146289_q.func_78279_b(error, 8, 1, 160, 0xffff0000);
    	}

    	// Runs once per frame; any new stack in slot 0, even an equal one, triggers a test.
    	if(inSlot != container().result.func_70301_a(0))
    	{
    		inSlot = container().result.func_70301_a(0);
    		testFilter(inSlot);
    	}
    }


	/**
	 * An empty stack clears the root's state; otherwise the graph is compiled if needed and
	 * applied. An IllegalStateException shows its message, while any other runtime failure shows
	 * the whole chain of causes with their stack frames.
	 */
	private void testFilter(ItemStack it)
	{
		if(it.func_190926_b())
		{
			DrawableFilter.RootFilter root = (DrawableFilter.RootFilter) filters.get(0);
			root.acceptedState = null;

			return;
		}

		error = null;
		// The compiled filter is cached. addLink, removeDrawable, unplugging an input, a key a node
		// takes and a release over a node set it to null, so it is rebuilt here on the next test.
		if(!filters.isEmpty() && filter == null)
		{
			try
			{
				filter = ItemFilterBlueprint.createFilter(filters);
			}
			catch(IllegalStateException e)
			{
				error = e.getMessage();
			}
			catch(RuntimeException e)
			{
				e.printStackTrace();
				StringBuilder builder = new StringBuilder();
				Throwable cause = e;
				// Walks the cause chain, writing each throwable followed by one frame per line.
				while(cause != null)
				{
					builder.append(cause.toString());
					builder.append("\n");
					for(StackTraceElement elm : cause.getStackTrace())
					{
						builder.append(elm.toString());
						builder.append("\n");
					}
					cause = cause.getCause();
				}
				error = builder.toString();
			}
		}

		if(filter != null)
		{
			DrawableFilter.RootFilter root = (DrawableFilter.RootFilter) filters.get(0);
			root.acceptedState = null;
			root.acceptedState = filter.apply(it);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Draws the panel, the delete symbol and the browser, then moves the origin to
		// (field_147003_i + 7, field_147009_r) at depth 20 so nodes use local coordinates. Lines
		// go first, then nodes, then overlays, so overlays lie on top.
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
		field_146297_k.func_110434_K().func_110577_a(res);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

		HelperComponent.renderSymbol(field_147003_i - 18 - 7 -2, field_147009_r, 18); 

		drawFileSystem(mouseX, mouseY, field_147003_i - 18 - 7 - 5, field_147009_r + 20);



		GL11.glTranslatef(this.field_147003_i + 7, this.field_147009_r, 20F);
		this.field_73735_i = 0F;

		filters.values().forEach(f -> drawConnections(f));
		filters.values().forEach(f -> drawFilter(mouseX - (this.field_147003_i + 7), mouseY - this.field_147009_r, f, partialTicks));
		filters.values().forEach(f -> f.drawOverlay(mouseX - (this.field_147003_i + 7), mouseY - this.field_147009_r, partialTicks));

		// Rubber line from the grabbed stub to the mouse. Input stubs sit 2.5 left of the node,
		// output stubs 2.5 right of it, with 6 px per slot plus 1.5; slot 2 of a node at y 40
		// gives y 53.5.
		if(moveState == EnumMoveType.LINE)
		{
			DrawableFilter filter = (DrawableFilter) moveData[0];
			boolean input = (boolean) moveData[1];
			int slot = (int) moveData[2];

			float x = filter.getX();
			float y = filter.getY() + slot * 6 + 1.5F;
			if(input)
			{
				x += -2.5F;
			}
			else
			{
				x += filter.getWidth() + 2.5F;
			}

			drawLine(x, y, mouseX - (this.field_147003_i + 7), mouseY - (this.field_147009_r), filter.getSlotColor(slot, input));
		}
		else if(moveState == EnumMoveType.DRAWABLE)
		{
			DrawableFilter filter = (DrawableFilter) moveData[0];
			int dx = (int) moveData[1];
			int dy = (int) moveData[2];

			int x = dx + mouseX - (this.field_147003_i + 7);
			int y = dy + mouseY - (this.field_147009_r);


			x = Math.max(0, Math.min(256, x));
			y = Math.max(0, Math.min(256, y));

			filter.setX(x);
			filter.setY(y);
		}

		// Undoes the translation so the delete cursor is drawn at the plain mouse position.
		GL11.glTranslatef(-this.field_147003_i - 7, -this.field_147009_r, -20F);
		if(deleteMode)
		{
			HelperComponent.renderSymbol(mouseX - 9, mouseY - 9, 18);
		}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		// Ends a drag. A line dropped on a 3 by 3 stub of the other kind becomes a link, always
		// passed to addLink with the output side first. Without a drag the release goes to the
		// normal slot handling.
		if(moveState != EnumMoveType.NONE)
		{
			if(moveState == EnumMoveType.LINE)
			{
				int mx = mouseX - this.field_147003_i - 7;
				int my = mouseY - this.field_147009_r;

				this.func_73734_a(mouseX, mouseY, mouseX + 1, mouseY + 1, 0xff0000ff);
				// A drag from an output looks for input stubs, which start 4 px left of each node.
				if(!(boolean)moveData[1])
				{
					for(Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
					{
						DrawableFilter filter = e.getValue();

						int x = filter.getX() - 4;
						for(int i=0;i<filter.getInputCount();i++)
						{
							int y = filter.getY() + i * 6;
							this.func_73734_a(x + field_147003_i + 7, y + field_147009_r, x + 3 + field_147003_i + 7, y + 3 + field_147009_r,0xff00ffff);

							if(HelperComponent.isInBox(mx, my, x, y, x + 3, y + 3))
							{
								addLink(((DrawableFilter)moveData[0]).ID, (int) moveData[2], e.getKey(), i);
							}
						}
					}
				}
				else
				{
					// A drag from an input looks for output stubs, which start 1 px right of each
					// node.
					for(Map.Entry<Integer, DrawableFilter> e : filters.entrySet())
					{
						DrawableFilter filter = e.getValue();

						int x = filter.getX() + filter.getWidth() + 1;
						for(int i=0;i<filter.getOutputCount();i++)
						{
							int y = filter.getY() + i * 6;
							this.func_73734_a(x + field_147003_i + 7, y + field_147009_r, x + 3 + field_147003_i + 7, y + 3 + field_147009_r,0xff00ffff);

							if(HelperComponent.isInBox(mx, my, x, y, x + 3, y + 3))
							{
								addLink(e.getKey(), i, ((DrawableFilter)moveData[0]).ID, (int) moveData[2]);
							}
						}
					}
				}
			}

			moveData = null;
			moveState = EnumMoveType.NONE;
		}
		else
		{
			super.func_146286_b(mouseX, mouseY, state);
		}

		// currentlyHovered > 0 spares the root (ID 0); a release away from all nodes leaves delete
		// mode.
		if(deleteMode && currentlyHovered > 0)
		{
			removeDrawable(filters.get(currentlyHovered));
		}
		else if(deleteMode)
		{
			deleteMode = false;
		}
		// This box matches the 18 px delete symbol drawn 27 px left of the panel.
		if(HelperComponent.isInBox(mouseX - field_147003_i, mouseY - field_147009_r, -18 - 9, 0, -18 + 9, 18))
		{
			deleteMode = !deleteMode;
		}

		// A node may change its settings on a release over it (a mode, a constant, a dropped
		// item), so the compiled filter is dropped.
		if(currentlyHovered >= 0)
			filter = null;

		// Saved on every release so the container always holds the current graph.
		container().data = this.saveToNBT();
	}

	/**
	 * Draws a frame with a 3 px margin, grown to fit the larger slot count at 6 px each, so 4
	 * inputs need at least 30. Drags start here, by polling the left button during drawing. Stubs
	 * are checked before the body, and each start needs moveState NONE, so a press on a stub
	 * starts a line rather than a move.
	 */
	private void drawFilter(int mx, int my, DrawableFilter filter, float partialTicks)
	{
		GlStateManager.func_179124_c(1F, 1F, 1F);
		GlStateManager.func_179140_f();

		int x = filter.getX() - 3;
		int y = filter.getY() - 3;

		int w = 6 + filter.getWidth();
		int h = 6 + filter.getHeight();

		boolean hovered = false;

		if(HelperComponent.isInBox(mx, my, x, y, x + w, y + h))
		{
			currentlyHovered = filter.ID;
			hovered = true;
		}

		int c = Math.max(filter.getInputCount(), filter.getOutputCount());
		h = Math.max(h, 6 + c*6);


		field_146297_k.func_110434_K().func_110577_a(res);

		this.drawBackground(x, y, w, h);


		GlStateManager.func_179147_l();

		for(int i=0;i<filter.getInputCount();i++)
		{
			int yp = y + 3 + i * 6;
			int xp = x - 1;

			int color = filter.getSlotColor(i, true);

			// Splits ARGB; 0xff00ff00 gives alpha 1, red 0, green 1, blue 0.
			float alpha = (color >> 24 & 255) / 255.0F;
			float red = (color >> 16 & 255) / 255.0F;
			float green = (color >> 8 & 255) / 255.0F;
			float blue = (color & 255) / 255.0F;

			GlStateManager.func_179131_c(red, green, blue, alpha);
			this.func_73729_b(xp, yp, 176, 0, 3, 3);

			if(HelperComponent.isInBox(mx, my, xp, yp, xp+3, yp+3) && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
			{
				this.moveState = EnumMoveType.LINE;
				this.moveData = new Object[] {filter, true, i};
				// Grabbing an input unplugs it, so dragging off an input moves or removes its
				// link.
				filter.resetInput(i);
				this.filter = null;
			}
		}

		for(int i=0;i<filter.getOutputCount();i++)
		{
			int yp = y + 3 + i * 6;
			int xp = x + w - 2;

			int color = filter.getSlotColor(i, false);

			float alpha = (color >> 24 & 255) / 255.0F;
			float red = (color >> 16 & 255) / 255.0F;
			float green = (color >> 8 & 255) / 255.0F;
			float blue = (color & 255) / 255.0F;

			GlStateManager.func_179131_c(red, green, blue, alpha);
			this.func_73729_b(xp, yp, 176, 0, 3, 3);

			if(HelperComponent.isInBox(mx, my, xp, yp, xp+3, yp+3) && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
			{
				this.moveState = EnumMoveType.LINE;
				this.moveData = new Object[] {filter, false, i};
			}
		}

		GlStateManager.func_179084_k();
		filter.draw(mx, my, partialTicks);

		if(hovered && moveState == EnumMoveType.NONE && Mouse.isButtonDown(0))
		{
			moveState = EnumMoveType.DRAWABLE;
			// x - mx + 3 equals the node's x minus the mouse x, so later frames place the node at
			// mouse plus offset.
			moveData = new Object[] {filter, x - mx + 3, y - my + 3};
		}
	}

	/**
	 * Links are stored only on input slots, so each node draws the lines into its own inputs, from
	 * the source node's output stub. Depth -2 keeps lines behind the nodes.
	 */
	private void drawConnections(DrawableFilter filter)
	{
		this.field_73735_i = -2F;
		for(int i=0;i<filter.getInputCount();i++)
		{
			DrawableFilter.ConnectionSlot slot = filter.getInput(i);
			if(slot.getFilter() >= 0)
			{
				DrawableFilter output = filters.get(slot.getFilter());

				float x1 = output.getX() + output.getWidth() + 2.5F;
				float y1 = output.getY() + slot.getSlotPos()*6 + 1.5F;

				float x2 = filter.getX() - 2.5F;
				float y2 = filter.getY() + i*6 + 1.5F;

				drawLine(x1, y1, x2, y2, slot.getColor());
			}
		}
		this.field_73735_i = 0F;
	}

	/**
	 * When the input lies left of or close to the output (dx between -40 and 12) and more than 30
	 * px above or below it, the line takes a detour of three cubic pieces with end slope r. For dx
	 * -20, r is 6 + 20/50 = 6.4. The reverse flags make each piece emit its vertices in travel
	 * order, so the strip runs unbroken from input stub to output stub. Otherwise one flat-ended
	 * cubic joins the stubs.
	 */
	private void drawLine(float x1, float y1, float x2, float y2, int color)
	{
		GlStateManager.func_179090_x();
        GL11.glLineWidth(2);

        BufferBuilder builder = Tessellator.func_178181_a().func_178180_c();
        builder.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);

        double dx = x2 - x1;
        double dy = y2 - y1;

		if(dx < 12 && dx > -40 && dy > 30)
		{
			float r = 6;
			if(dx<0)
			{
				r += dx / -50D;
			}

			drawFastArc( 	x2            , y2 			, 0,
							x2 - 6   	  , y2 - 6		,  r,
							color,
							builder,
							true);

			drawFastArc(	x2 - 6        , y2 - 6     		, -r,
							x1 + 6   	  , y1 + 6          ,  -r,
							color,
							builder,
							false);


			drawFastArc(	x1       	  , y1      	 , 0,
							x1 + 6	  , y1 + 6     	 , r,
							color,
							builder,
							true);
		}
		else if(dx < 12 && dx > -40 && dy < -30)
		{
			float r = 6;
			if(dx<0)
			{
				r += dx / -50D;
			}

			drawFastArc(	x2            , y2			, 0,
							x2 - 6   	  , y2 + 6		, -r,
							color,
							builder,
							true);

			drawFastArc(	x2 - 6        , y2 + 6     		, r,
							x1 + 6   	  , y1 - 6         	, r,
							color,
							builder,
							false);

			drawFastArc(	x1       	  , y1      	 , 0,
							x1 + 6	  , y1 - 6     	 , -r,
							color,
							builder,
							true);
		}
		else
		{
			drawFastArc(	x1            , y1 			, 0,
							x2 			  , y2    		, 0,
							color,
							builder,
							false);
		}

		Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179098_w();
	}

	/**
	 * Emits the cubic f(x) = a x³ + b x² + c x, which starts at (x1, y1) with slope rise1 and ends
	 * at (x2, y2) with slope rise2, one vertex per pixel of x. With rises 0 and dx 10, dy 5, a is
	 * -0.01 and b is 0.15, so f(10) = -10 + 15 = 5. The color's alpha is ignored, so lines are
	 * opaque.
	 */
	private void drawFastArc(double x1, double y1, double rise1, double x2, double y2, double rise2, int color, BufferBuilder builder, boolean reverse)
	{
        float cr = (color >> 16 & 255) / 255F;
        float cg = (color >>  8 & 255) / 255F;
        float cb = (color >>  0 & 255) / 255F;

        //flip if nessesary
		if(x2 < x1)
		{
			double swapX = x1;
			double swapY = y1;
			double swapRise = rise1;
			x1 = x2;
			y1 = y2;
			rise1 = rise2;
			x2 = swapX;
			y2 = swapY;
			rise2 = swapRise;
		}

		double dy = y2-y1;
		double dx = x2-x1;

		double c = rise1;
		double a = (dx*c + rise2*dx -2*dy)/(dx*dx*dx);
		double b = -(0.5D*(3D*a*dx*dx+c - rise2))/dx;


		if(reverse)
		{
			builder.func_181662_b(x2, y2, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
		}
		else
		{
			builder.func_181662_b(x1, y1, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
		}

		if(reverse)
		{
			for(double x = dx;x>=0;x-=1)
			{
				double f = a*x*x*x + b*x*x + c*x;

				double fx = x1+x;
				double fy = y1+f;

				builder.func_181662_b(fx, fy, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
			}
		}
		else
		{
			for(double x = 0;x<dx;x++)
			{
				double f = a*x*x*x + b*x*x + c*x;

				double fx = x1+x;
				double fy = y1+f;

				builder.func_181662_b(fx, fy, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
			}
		}

		if(!reverse)
		{
			builder.func_181662_b(x2, y2, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
		}
		else
		{
			builder.func_181662_b(x1, y1, field_73735_i).func_181666_a(cr, cg, cb, 1F).func_181675_d();
		}
	}

	/**
	 * Overwrites any ID the node had with the next free one.
	 */
	public void addDrawable(DrawableFilter filter)
	{
		filter.ID = nextID;
		filters.put(nextID, filter);
		nextID++;
	}

	/**
	 * Besides removing the node, every input that pointed at it is unplugged. Its outgoing links
	 * vanish with it, since they are stored only on the nodes that read from it.
	 */
	public void removeDrawable(DrawableFilter filter)
	{
		this.filter = null;
		filters.remove(filter.ID);
		filters.values().forEach(fi ->
		{
			for(int i=0;i<fi.getInputCount();i++)
			{
				if(fi.getInput(i).getFilter() == filter.ID)
					fi.resetInput(i);
			}
		});
	}

	/**
	 * Refuses missing nodes, a node linked to itself, slot indices out of range, and slots of
	 * different colors. The link is stored on the input node.
	 */
	public boolean addLink(int outputFilter, int outputSlot, int inputFilter, int inputSlot)
	{
		DrawableFilter out = filters.get(outputFilter);
		DrawableFilter in = filters.get(inputFilter);

		if(out==null || in==null)
			return false;
		if(in == out)
			return false;
		if(out.getOutputCount() <= outputSlot)
			return false;
		if(in.getInputCount() <= inputSlot)
			return false;

		if(in.getInput(inputSlot).getColor() != out.getSlotColor(outputSlot, false))
			return false;

		filters.get(inputFilter).addInput(inputSlot, outputFilter, outputSlot);
		filter = null;

		return true;
	}

	/**
	 * The browser shows eight rows of 18 px; last holds the left button state of the previous
	 * frame, so an action fires when the button is released over an entry.
	 */
	private int scrollIndex = 0;
	private static final int amount = 8;
	private boolean last = false;

	/**
	 * Rows beyond eight are counted as missing, including the back row in a subfolder. Ten
	 * children there give 11 rows, so scrollIndex runs 0 to 3. The thumb length is 144 * 8 / child
	 * count, 115 for ten children, and its offset scales with scrollIndex / missing.
	 */
	public void drawFileSystem(int mx, int my, int x, int y)
	{
	   int w = 27;
	   int h = 150;

	   this.drawBackground(x, y, w, h);

		int dataAmount = activeFolder.getChilds().size();
		int missing = 0;
		if(activeFolder.getParent() != null)
		{
			if(dataAmount + 1 > amount)
			{
				missing = (dataAmount + 1) - amount;
			}
		}
		else
		{
			if(dataAmount > amount)
			{
				missing = dataAmount - amount;
			}
		}

		//draw scrollbar background
		Gui.func_73734_a(x+22, y+3, x+24, y+h-3, 0xff878787);

		if(missing > 0)
		{
			int dm = Mouse.getDWheel();
			if(dm > 0 && scrollIndex > 0)
			{
				scrollIndex -= 1;
			}
			else if(dm < 0 && scrollIndex < missing)
			{
				scrollIndex += 1;
			}

			int l = (h - 6) * amount / dataAmount;
			float scroll = (float)scrollIndex / missing;
			int h2 =(int) (((h-6) - l) * scroll);

			//scroll bar
			Gui.func_73734_a(x + 22, y + h2 + 3, x + 24, y + h2 + 3 + l, 0xff000000);
		}

		// Row j shows index j + scrollIndex; in a subfolder index 0 is the back button and child k
		// sits at index k + 1.
		for(int j=0;j<amount;j++)
		{
			int i = j + this.scrollIndex;

			Map.Entry<String, FilterRegistry.IListEntry>[] obj = (Map.Entry<String, FilterRegistry.IListEntry>[]) activeFolder.getChilds().toArray(new Map.Entry[dataAmount]);

			if(i-1 >= obj.length)
				break;

			FilterRegistry.IListEntry entry = null;

			if(activeFolder.getParent() != null)
			{
				if(i == 0)
				{
					//render back button
					HelperComponent.renderSymbol(x + 3, y + 3, 28);
					if(HelperComponent.isInBox(mx, my, x + 3, y + 3, x + 21, y + 21))
					{
						//render hover text
						PartRenderer.renderHoverText(mx + 8, my, "Back");

						//activate func
						if(last && !Mouse.isButtonDown(0))
						{
							activeFolder = (FilterRegistry.Folder) activeFolder.getParent();
							scrollIndex = 0;
							last = false;
							// Returns early, with last cleared, so the release is not also handled
							// by a row of the new folder.
							return;
						}
					}

					continue;
				}

				if(obj[i-1] == null)
				{
					break;
				}

				entry = obj[i-1].getValue();
			}
			else
			{
				if(i >= obj.length)
				{
					break;
				}
				entry = obj[i].getValue();
			}

			entry.render(mx, my, x + 3, y+3 + j*18);

			if(HelperComponent.isInBox(mx, my, x + 3, y+3 + j*18, x + 3 + 18, y+3 + j*18 + 18))
			{
				GL11.glTranslated(0, 0, 500);
				PartRenderer.renderHoverText(mx + 8, my, entry.getTooltip());
				GL11.glTranslated(0, 0, -500);

				// A folder opens with its scroll reset; a plain entry builds a node at (80, 80)
				// and adds it to the graph.
				if(last && !Mouse.isButtonDown(0))
				{
					if(entry.isFolder())
					{
						activeFolder = (FilterRegistry.Folder) entry;
						scrollIndex = 0;
					}
					else if(entry.isEntry())
					{
						DrawableFilter filter = entry.build();
						filter.setX(80);
						filter.setY(80);
						addDrawable(filter);
					}
				}
			}
		}

		// Read on the next frame to detect a release.
		last = Mouse.isButtonDown(0);
	}

	/**
	 * Fills with a translucent alpha of 0xC8, with 1 px lighter top and left edges and darker
	 * bottom and right edges.
	 */
	private void drawBackground(int x, int y, int w, int h)
	{
		int alpha = 0xC8000000;

		this.func_73734_a(x+1, y+1, x+w-1, y+h-1, alpha| 0xD2D2D2);
		this.func_73734_a(x+1, y, x+w-1, y+1, alpha| 0xFFFFFF);
		this.func_73734_a(x+1, y+h-1, x+w-1, y+h, alpha |0x888888);
		this.func_73734_a(x, y+1, x+1, y+h-1, alpha| 0xFFFFFF);
		this.func_73734_a(x+w-1, y+1, x+w, y+h-1, alpha| 0x888888);
	}

	public ContainerFilterBlueprint container()
	{
		return (ContainerFilterBlueprint) this.field_147002_h;
	}

	/**
	 * Holds the graph list while the screen is open. Slot 0 is the test slot backed by an
	 * InventoryCraftResult, slots 1 to 27 are the main inventory rows and 28 to 36 the hotbar.
	 */
	public static class ContainerFilterBlueprint extends Container implements IGuiSyncronisedContainer
	{
		NBTTagList data = null;
		EntityPlayer pl;
		InventoryCraftResult result;

		public ContainerFilterBlueprint(EntityPlayer pl)
		{
			this.pl = pl;
			result = new InventoryCraftResult();

			// The main hand stack is used if it is a blueprint, otherwise the offhand stack;
			// stored data is read as a list of compounds under "blueprint".
			ItemStack it = pl.func_184614_ca();

			if(it.func_77973_b() != FPItems.filter_blueprint)
			{
				it = pl.func_184592_cb();
			}

			if(!it.func_190926_b() && it.func_77942_o())
			{
				this.data = it.func_77978_p().func_150295_c("blueprint", 10);
			}

			this.func_75146_a(new SlotFakeItem(result, 0, -26, 174));
			int row;
			int column;

			for (row = 0; row < 3; ++row)
			{
				for (column = 0; column < 9; ++column)
				{
					this.func_75146_a(new SlotFakeItem(pl.field_71071_by, column + row * 9 + 9, 8 + column * 18, 174 + row * 18));
				}
			}

			for (column = 0; column < 9; ++column)
			{
				this.func_75146_a(new SlotFakeItem(pl.field_71071_by, column, 8 + column * 18, 232));
			}

		}

		@Override
		public boolean func_75145_c(EntityPlayer playerIn)
		{
			return true;
		}

		/**
		 * Acts only when pl.field_70170_p.field_72995_K is true and slotId is not negative, and
		 * never moves real items. A click on a player slot puts a copy of its stack on an empty
		 * cursor or clears a full one. Slot 0 takes the cursor stack and clears the cursor.
		 */
		@Override
		public ItemStack func_184996_a(int slotId, int clickedButton, ClickType mode, EntityPlayer pl)
		{
			if(pl.field_70170_p.field_72995_K && slotId>=0)
			{
				Slot s = func_75139_a(slotId);
				if(slotId > 0 && (mode == ClickType.PICKUP || mode == ClickType.QUICK_MOVE))
				{
					if(s instanceof SlotFakeItem)
					{
						if(pl.field_71071_by.func_70445_o().func_190926_b())
						{
							pl.field_71071_by.func_70437_b(s.func_75211_c().func_77946_l());
						}
						else
						{
							pl.field_71071_by.func_70437_b(ItemStack.field_190927_a);
						}
					}
				}
				else if(slotId == 0)
				{
					s.func_75215_d(pl.field_71071_by.func_70445_o());
					pl.field_71071_by.func_70437_b(ItemStack.field_190927_a);
				}
			}


			return ItemStack.field_190927_a;
		}

		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			// The list goes under "guiData", the key readFromNBT reads back.
			if(data != null)
				nbt.func_74782_a("guiData", data);
		}

		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			data = nbt.func_150295_c("guiData", 10);
		}

		@Override
		public void func_75134_a(EntityPlayer pl)
		{
			// Closing writes any held graph into the blueprint stack.
			if(data != null)
			{
				saveFilter(data, pl);
			}
			super.func_75134_a(pl);
		}

		/**
		 * Uses the main hand stack when it is a blueprint, otherwise the offhand stack without
		 * checking its item, and adds a tag compound if the stack has none.
		 */
		public static void saveFilter(NBTTagList data, EntityPlayer pl)
		{
			ItemStack it = pl.func_184614_ca();

			if(it.func_77973_b() != FPItems.filter_blueprint)
			{
				it = pl.func_184592_cb();
			}

			if(!it.func_190926_b())
			{
				if(!it.func_77942_o())
				{
					it.func_77982_d(new NBTTagCompound());
				}

				it.func_77978_p().func_74782_a("blueprint", data);
			}
		}
	}


	/**
	 * Both helpers work on the client player's cursor stack.
	 */
	public static ItemStack getMouseItem()
	{
		Minecraft m = Minecraft.func_71410_x();
		return m.field_71439_g.field_71071_by.func_70445_o();
	}

	public static void removeMouseItem()
	{
		Minecraft m = Minecraft.func_71410_x();
		m.field_71439_g.field_71071_by.func_70437_b(ItemStack.field_190927_a);
	}
}
