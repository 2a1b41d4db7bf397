/*
 * Prints a ticket for a redeemed order on the terminal's printer. The constructor queues a setup
 * step on a shared Printer.Progress, and addTitle and addHelloWorld can queue more steps.
 * startPrint logs out of and back into the device service, then starts the progress. The
 * progress's own doPrint writes the order fields, and onFinish turns the result code into a
 * message for the subclass's displayPrinterInfo. Crashes are routed to onDeviceServiceCrash.
 */
package com.dravevel.gds.printer;

import android.content.Context;

import com.dravevel.gds.bean.OrderBean;
import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.device.Printer;

/**
 * 打印机示例类
 * <p>
 * 
 */
public abstract class PrinterSample extends AbstractSample {

	/**
	 * Read only when the progress prints, so the bean's fields are used as they stand when
	 * printing runs, not when this object is built.
	 */
	private OrderBean orderResultBean;
	private Boolean repeat = false;
	/**
	 * Overwritten from repeat on every print run, so this initial value is never printed.
	 */
	String repeatTitle = "[重印]";

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 */
	public PrinterSample(final Context context, OrderBean orderResultBean, Boolean repeat) {
		super(context);
		// progress is already non-null here because field initializers run right after super,
		// before the rest of the constructor body. The queued step reads no fields, so adding it
		// before the assignments below is fine.
		progress.addStep(new Printer.Step() {

			@Override
			public void doPrint(Printer printer) throws Exception {

				printer.setAutoTrunc(false); // 内容超出一行长度的部分是否直接截掉，true 表示截取 false 表示不截取
				printer.setMode(1);
			}
		});
		this.orderResultBean = orderResultBean;
		this.repeat = repeat;
	}

	private Printer.Progress progress = new Printer.Progress() {

		@Override
		public void doPrint(Printer printer) throws Exception {

			// Recomputed on each run, so a reprint adds the "[重印]" suffix to the heading and a
			// first print adds nothing.
			if (repeat) {
				repeatTitle = "[重印]";
			} else {
				repeatTitle = "";
			}
			Printer.Format format = new Printer.Format();
			format.setAscSize(Printer.Format.ASC_DOT5x7); // 英文字体大小
			// The double-height scale covers only the rule and the heading; the body switches back
			// to single scale before it prints.
			format.setAscScale(Printer.Format.ASC_SC1x2);
			printer.setFormat(format);

			printer.printText(Printer.Alignment.CENTER, "________________________________\n");
			printer.printText(Printer.Alignment.CENTER, "电子票务凭证" + repeatTitle + "\n\n");

			format.setAscScale(Printer.Format.ASC_SC1x1);
			printer.setFormat(format);
			// println supplies the line break here, while the printText calls below end their
			// strings with explicit newlines.
			printer.println(orderResultBean.getCompanyName());
			printer.println("核销员:" + orderResultBean.getChecker());
			printer.println("商品名称:" + orderResultBean.getProductName());
			printer.printText("消费数量:" + orderResultBean.getAuditTicket().getCheckQuantity() + "\n");
			printer.printText("消费金额:" + orderResultBean.getAuditTicket().getCheckAmount() + "\n");
			printer.printText("消费时间:" + orderResultBean.getUseDate() + "\n\n\n");
			printer.printText(Printer.Alignment.CENTER, "--------------------------------\n");
			printer.printText("下单人姓名:" + orderResultBean.getCustomerName() + "\n");
			printer.printText("下单人电话:" + orderResultBean.getCustomerPhone() + "\n\n\n");
			printer.printText(Printer.Alignment.CENTER, "--------------------------------\n");

			printer.printText("备注:此小票仅为商品核销凭证" + "\n\n");
			format.setHzScale(Printer.Format.HZ_SC1x1);
			format.setHzSize(Printer.Format.HZ_DOT16x16);
			printer.feedLine(3);

		}

		@Override
		public void onCrash() {
			onDeviceServiceCrash();
		}

		@Override
		public void onFinish(int code) {
			// Zero is treated as success; any other code is described by getErrorDescription, e.g.
			// 240 gives "PRINT ERR - Paper-out, the operation is invalid this time".
			if (code == 0) {
				displayPrinterInfo("PRINT SUCCESS END ");
			} else {
				displayPrinterInfo("PRINT ERR - " + getErrorDescription(code));
			}
		}

		/**
		 * 获取错误描述
		 * 
		 * @param error
		 *            错误代码
		 * @return 错误描述
		 */
		public String getErrorDescription(int error) {
			switch (error) {
			case 251:
				return "The printer core fault (too fast or too slow)";//打印机内核故障(过快或过慢)
			case 240:
				return "Paper-out, the operation is invalid this time";//缺纸, 本次操作无效
			case 244:
				return "Paper-out, permit the latter operation";//缺纸, 允许后期操作
			case 242:
				return "Hardware fault, can not find HP signal";//硬件故障,找不到 HP 的高电平信号:
			case 243:
				return "Overheat";//过热
			case 245:
				return "The operation buffer mode position is out of range";//操作缓冲模式位置越界
			case 247:
				return "The printer is busy";//打印机繁忙
			case 224:
				return "Printer head lift";//打印机抬头打开
			case 227:
				return "Low temperature protect";//低温保护
			case 225:
				return "Low voltage protect";//低压保护
			case 246:
				return "Black mark not found";//错误找不到黑标
			case 238:
				return "paper got jammed";//打印机卡纸
			case 230:
				return "The printer power is open";//热敏打印机的电源打开
			case 248:
				return "Black label detection to black signal";//黑标检测到黑色信号
			case 252:
				return "Automatic positioning did not find the alignment position, the paper back to its original position";//自动走纸未找到对位位置，走纸回到原来位置
			default:
				// Codes missing from the table keep their number, e.g. 999 yields "unknown error
				// (999)".
				return "unknown error (" + error + ")";
			}
		}
	};

	/**
	 * 启动打印
	 */
	public void startPrint() {
		try {
			// The logout and login run on every call, before progress.start. An exception from any
			// of the three calls is printed and passed to onDeviceServiceCrash instead of
			// propagating.
			DeviceService.logout();
			DeviceService.login(context);
			progress.start();
		} catch (Exception e) {
			e.printStackTrace();
			onDeviceServiceCrash();
		}
	}

	/**
	 * 添加打印标题
	 */
	public void addTitle() {
		// Adds a step to the same progress the constructor filled, so it must be called before
		// startPrint to take part in that run; addHelloWorld follows the same rule.
		progress.addStep(new Printer.Step() {
			@Override
			public void doPrint(Printer printer) throws Exception {
				// 设置打印字体和大小
				printer.setFormat(Printer.Format.asc(Printer.Format.ASC_DOT24x12, Printer.Format.ASC_SC1x2));
				printer.startUnderline();
				printer.printMid("This is the title you add!");
				printer.endUnderline();
				printer.printText("\n");
			}
		});
	}

	/**
	 * 添加 Hello world 打印内容
	 */
	public void addHelloWorld() {
		progress.addStep(new Printer.Step() {
			@Override
			public void doPrint(Printer printer) throws Exception {
				printer.setFormat(Printer.Format.asc(Printer.Format.ASC_DOT24x12, Printer.Format.ASC_SC1x3));
				printer.printMid("Hello world!");
				printer.printText("\n");
			}
		});
	}

	/**
	 * 显示打印机信息
	 * <p>
	 * 子类需实现打印机反馈结果的具体处理
	 * 
	 * @param msg
	 *            待显示信息
	 */
	protected abstract void displayPrinterInfo(String msg);
}
