#include "TasksTestCase.h"
